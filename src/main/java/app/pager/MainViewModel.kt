/*
 * Backs the home, mall, collection and personal-center screens from one repository. Each refresh
 * or fetch method launches a coroutine in viewModelScope and awaits repository calls one after
 * another. It stores the results in private MutableLiveData that are exposed as read-only
 * LiveData, and most methods also return a new LiveData that receives a single value when the work
 * ends. The per-screen "refreshed" flags carry whatever boolean the caller passed and are reset by
 * the matching clear method. Collection ordering commands go through replayed SharedFlows, where
 * -1 overwrites a command once it has been handled.
 */
package app.pager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataComponent
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.CancelCollectHint
import com.melnorel.dxrepository.data.model.CollectionOuterProduct
import com.melnorel.dxrepository.data.model.FeaturedContent
import com.melnorel.dxrepository.data.model.Gift
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.NftCompound
import com.melnorel.dxrepository.data.model.PersonalCenterConfig
import com.melnorel.dxrepository.data.model.ReleaseCalendar
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.model.TaldeDorContent
import com.melnorel.dxrepository.data.model.TreeCategory
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.request.FeaturedReq
import com.melnorel.dxrepository.data.network.request.NftCompoundListReq
import com.melnorel.dxrepository.data.network.request.NftMallListReq
import com.melnorel.dxrepository.data.network.request.NftOuterReq
import com.melnorel.dxrepository.data.network.request.NftPersonalDetailReq
import com.melnorel.dxrepository.data.network.request.TaldeDorContentReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MainViewModel(
    dataManager: DataComponent
) : DataViewModel(dataManager) {

    val refreshTrigger = MutableSharedFlow<Boolean>(
        replay = 1 // 新订阅者能立即收到最新值
    )
    /**
     * Set only by loadDragonEggTotal from the "batchGrantNft" dictionary entry; null until that
     * first finishes, or whenever the entry has no data.
     */
    var userId: String? = null
        private set
    /**
     * Written by refreshHome only after themes and ads are published, so an observer that reacts
     * to it sees both already updated.
     */
    private val _homeRefreshed = MutableLiveData<Boolean>()
    val homeRefreshed: LiveData<Boolean> get() = _homeRefreshed

    private val _homeAds = MutableLiveData<ApiPageResp<Ad>>()
    val homeAds: LiveData<ApiPageResp<Ad>> get() = _homeAds
    private val _themes = MutableLiveData<List<Theme>>()
    val themes: LiveData<List<Theme>> get() = _themes
    /**
     * Themes are published only when the response has data, so a failed call keeps the previous
     * list, while the ad page is published even when it fails. The returned LiveData receives the
     * themes response, so its success says nothing about the ads.
     */
    fun refreshHome(refreshed: Boolean = false): LiveData<ApiResp<*>> {
        val data = MutableLiveData<ApiResp<*>>()
        viewModelScope.launch {
            val resp = repository.getThemes()
            resp.data?.run {
                _themes.value = this
            }

            _homeAds.value = repository.getAdPage(AdReq("nft_home_top"))
            _homeRefreshed.value = refreshed
            data.value = resp
        }
        return data
    }

    /**
     * Sets the flag immediately without loading anything, unlike refreshHome, which sets it after
     * both loads.
     */
    fun markHomeRefreshed() {
        _homeRefreshed.value = true
    }

    fun clearHomeRefreshed() {
        _homeRefreshed.value = false
    }

    private val _mallRefreshed = MutableLiveData<Boolean>()
    val mallRefreshed: LiveData<Boolean> get() = _mallRefreshed
    private val _mallAds = MutableLiveData<ApiPageResp<Ad>>()
    val mallAds: LiveData<ApiPageResp<Ad>> get() = _mallAds
    /**
     * Declared nullable, but handleProductCategoryTreeList only ever stores a list, either with
     * the "全部" head entry or empty.
     */
    private val _categoryTree = MutableLiveData<List<TreeCategory>?>()
    val categoryTree: LiveData<List<TreeCategory>?> get() = _categoryTree
    private val _mallTips = MutableLiveData<ApiResp<List<String>>>()
    val mallTips: LiveData<ApiResp<List<String>>> get() = _mallTips
    /**
     * Loads the category tree first, which also updates categoryTree, then the "nft_market" ad
     * page. The returned LiveData gets true whenever the coroutine completes, even if both
     * requests failed.
     */
    fun refreshMall(refreshed: Boolean = false): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        viewModelScope.launch {
            handleProductCategoryTreeList(CategoryReq(null, null, 8))
            _mallAds.value = repository.getAdPage(AdReq("nft_market"))
            _mallRefreshed.value = refreshed
            data.value = true
        }
        return data
    }

    fun clearMallRefreshed() {
        _mallRefreshed.value = false
    }

    private val _collectRefreshed = MutableLiveData<Boolean>()
    val collectRefreshed: LiveData<Boolean> get() = _collectRefreshed
    /**
     * With replay 1, a collector that starts later still receives the last value.
     * consumeCollectOrderByLevel emits -1 so that an already handled order is not replayed and
     * applied again.
     */
    val collectOrderLevel = MutableSharedFlow<Int>(
        replay = 1
    )
    val collectOrderStatus = MutableSharedFlow<Int>(
        replay = 1
    )
    /**
     * Holds the raw response of loadDragonEggTotal's one-item page request.
     */
    private val _personalDetail = MutableLiveData<ApiPageResp<Void>>()
    val personalDetail: LiveData<ApiPageResp<Void>> get() = _personalDetail
    private val _collectFilters = MutableLiveData<List<Pair<String, Int>>?>()
    val collectFilters: LiveData<List<Pair<String, Int>>?> get() = _collectFilters
    /**
     * Filters pair a label with a type code, and the display order (2, 3, 1) differs from code
     * order. The refreshed flag and the returned true are set only after loadDragonEggTotal has
     * finished.
     */
    fun refreshCollect(refreshed: Boolean = false): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        viewModelScope.launch {
            _collectFilters.value = listOf(
                    "宠物" to 2,
                    "道具" to 3,
                    "藏品" to 1
            )
            loadDragonEggTotal()
            _collectRefreshed.value = refreshed
            data.value = true
        }
        return data
    }

    /**
     * Maps the direction to a code, for example asc = true emits 2 and asc = false emits 1.
     */
    fun setCollectOrderByLevel(asc: Boolean) {
        viewModelScope.launch {
            collectOrderLevel.emit(if (asc) 2 else 1)
        }
    }

    fun consumeCollectOrderByLevel() {
        viewModelScope.launch {
            collectOrderLevel.emit(-1)
        }
    }

    fun setCollectOrderByStatus(status: Int) {
        viewModelScope.launch {
            collectOrderStatus.emit(status)
        }
    }

    fun consumeCollectOrderByStatus() {
        viewModelScope.launch {
            collectOrderStatus.emit(-1)
        }
    }

    fun clearCollectRefreshed() {
        _collectRefreshed.value = false
    }

    /**
     * Reloads userId and the personal detail without touching the filters or the refreshed flag.
     */
    fun refreshDragonEggs() {
        viewModelScope.launch {
            loadDragonEggTotal()
        }
    }

    /**
     * 获取配置用户的信息
     */
    private suspend fun loadDragonEggTotal() {
        // If the dictionary call returns no data, userId becomes null and the detail request below
        // is sent with id = null.
        userId = repository.getDictData("batchGrantNft").data?.dictValue

        // 获取藏品总数
        (NftPersonalDetailReq(id = userId).apply {
            // Only one record is requested; the whole response is published unchanged.
            pageSize = 1
        })?.run {
            this@MainViewModel._personalDetail.value = repository.personalDetail(this)
        }
    }

    private val _giftResult = MutableLiveData<ApiResp<Gift>?>()
    val giftResult: LiveData<ApiResp<Gift>?> get() = _giftResult
    /**
     * Keeps the full gift response in giftResult and returns only hasGift, which falls back to
     * false when the response or its data is null.
     */
    fun checkReceivedGift(): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        viewModelScope.launch {
            // Read back from _giftResult immediately after setting it, which works because the
            // coroutine runs on the main thread where the value is assigned synchronously.
            _giftResult.value = repository.getGift()
            data.value = _giftResult.value?.data?.hasGift ?: false
        }
        return data
    }

    fun receiveGift() {
        viewModelScope.launch {
            // The gift is re-fetched only after a successful receivePrize. A failure leaves
            // giftResult unchanged and is not reported to the caller.
            if (repository.receivePrize().isSuccess) {
                _giftResult.value = repository.getGift()
            }
        }
    }

    //------------------------------------------首页合集区域-----------------------------------------------
    fun getNftFeaturedList(req: FeaturedReq): LiveData<ApiPageResp<FeaturedContent>?> {
        // Like the other getters below, each call creates its own LiveData, so repeated calls run
        // independent requests whose results can arrive in any order.
        val data = MutableLiveData<ApiPageResp<FeaturedContent>?>()
        viewModelScope.launch {
            data.value = repository.getFeaturedPage(req)
        }
        return data
    }

    fun getAdList(req: AdReq): LiveData<ApiPageResp<Ad>?> {
        val data = MutableLiveData<ApiPageResp<Ad>?>()
        viewModelScope.launch {
            data.value = repository.getAdPage(req)
        }
        return data
    }

    fun getNftOuterList(req: NftOuterReq): LiveData<ApiPageResp<CollectionOuterProduct>?> {
        val data = MutableLiveData<ApiPageResp<CollectionOuterProduct>?>()
        viewModelScope.launch {
            data.value = repository.getCollectionOuterProductPage(req)
        }
        return data
    }

    fun getTaldeDorContentList(req: TaldeDorContentReq): LiveData<ApiPageResp<TaldeDorContent>?> {
        val data = MutableLiveData<ApiPageResp<TaldeDorContent>?>()
        viewModelScope.launch {
            data.value = repository.getTaldeDorContentPage(req)
        }
        return data
    }

    private val _petsCount = MutableLiveData<Long>()
    val petsCount: LiveData<Long> get() = _petsCount
    fun refreshPetsCount() {
        viewModelScope.launch {
            // Uses the same code "2" that refreshCollect pairs with "宠物", with one record per
            // page. Only the page total is kept, which becomes null when the response has no data.
            NftOuterReq("2").apply {
                pageSize = 1
            }.let {
                _petsCount.value = repository.getCollectionOuterProductPage(it).data?.total
            }
        }
    }

    //------------------------------------------商城区域-------------------------------------------------
    fun getProductCategoryTreeList(req: CategoryReq): LiveData<ApiResp<List<TreeCategory>>?> {
        // Besides filling the returned LiveData, this also overwrites categoryTree through
        // handleProductCategoryTreeList.
        val data = MutableLiveData<ApiResp<List<TreeCategory>>?>()
        viewModelScope.launch {
            data.value = handleProductCategoryTreeList(req)
        }
        return data
    }

    /**
     * Prepends a synthetic entry with a null id and replaces the response's data with the new
     * list, so callers and categoryTree see the same list. For example, a server list [A, B]
     * becomes [全部, A, B]. When data is null, categoryTree is set to empty and the response is
     * returned untouched.
     */
    private suspend fun handleProductCategoryTreeList(req: CategoryReq): ApiResp<List<TreeCategory>> {
        return repository.getTreeCategory(req).also {
            it.data?.let { list ->
                val data = mutableListOf<TreeCategory>(
                        TreeCategory(id = null, name = "全部")
                )
                data.addAll(list)
                _categoryTree.value = data
                it.data = data
            } ?: run {
                _categoryTree.value = emptyList()
            }
        }
    }

    fun getNFTMallList(req: NftMallListReq): LiveData<ApiPageResp<NFTProduct>> {
        // The type is non-nullable, but it holds whatever the repository returns.
        val data = MutableLiveData<ApiPageResp<NFTProduct>>()
        viewModelScope.launch {
            data.value = repository.getNftProductPage(req)
        }
        return data
    }

    fun getNFTMallTips(): LiveData<ApiResp<List<String>>?> {
        val data = MutableLiveData<ApiResp<List<String>>?>()
        viewModelScope.launch {
            data.value = repository.getHotKeywords()
        }
        return data
    }

    /**
     * The type string goes straight to the repository, so the caller must supply a value the
     * endpoint accepts.
     */
    fun getNftSellCalendar(type: String): LiveData<ApiResp<ReleaseCalendar>?> {
        val data = MutableLiveData<ApiResp<ReleaseCalendar>?>()
        viewModelScope.launch {
            data.value = repository.getReleaseCalendar(type)
        }
        return data
    }

    fun getNftCompoundList(req: NftCompoundListReq): LiveData<ApiResp<List<NftCompound>>?> {
        val data = MutableLiveData<ApiResp<List<NftCompound>>?>()
        viewModelScope.launch {
            data.value = repository.preparationList(req)
        }
        return data
    }

    //------------------------------------------个人中心区域-----------------------------------------------
    private val _personalCenterConfig = MutableLiveData<ApiResp<PersonalCenterConfig>?>()
    /**
     * Updated only by successful responses in getPersonalCenterConfig, so it keeps the last good
     * config after a failure. The returned LiveData receives every response.
     */
    val centerConfig: LiveData<ApiResp<PersonalCenterConfig>?> get() = _personalCenterConfig
    fun getPersonalCenterConfig(): LiveData<ApiResp<PersonalCenterConfig>?> {
        val data = MutableLiveData<ApiResp<PersonalCenterConfig>?>()
        viewModelScope.launch {
            // isLoggedIn selects which endpoint supplies the config.
            data.value = (if (!isLoggedIn()) {
                repository.getPersonalCenterConfig()
            } else {
                repository.getMyCenterConfig()
            }).apply {
                // Guards the shared config only; the per-call LiveData has already been given the
                // failed response as well.
                if (isSuccess) {
                    _personalCenterConfig.value = this
                }
            }
        }
        return data
    }

    fun cancelCollectSell(sid: String): LiveData<ApiResp<Void?>?> {
        val live = MutableLiveData<ApiResp<Void?>?>()
        // Each call creates a separate LiveData that receives the cancel response once.
        viewModelScope.launch { live.value = repository.cancelCollect(sid) as ApiResp<Void?> }
        return live
    }

    fun getCancelCollectSellBeforeHint(sid: String): LiveData<ApiResp<CancelCollectHint?>?> {
        val data = MutableLiveData<ApiResp<CancelCollectHint?>?>()
        viewModelScope.launch {
            // The cast only changes the static type argument, because generics are erased at
            // runtime.
            data.value = repository.getCancelCollectHint(sid) as ApiResp<CancelCollectHint?>
        }
        return data
    }

    fun getTextRules(id: String): LiveData<ApiResp<String?>?> {
        val data = MutableLiveData<ApiResp<String?>?>()
        viewModelScope.launch {
            data.value = repository.getContent(id) as ApiResp<String?>
        }
        return data
    }

    /**
     * Held in memory for the ViewModel's lifetime only and can be changed only through
     * toggleExpanded.
     */
    var expanded: Boolean = false
        private set
    fun toggleExpanded() {
        expanded = !expanded
    }

    fun updateUserInfo() {
        // Fire-and-forget; no result or error reaches the caller.
        viewModelScope.launch { settings.refreshToken() }
    }
}
