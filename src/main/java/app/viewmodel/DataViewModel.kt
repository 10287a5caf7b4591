/*
 * Gives UI code a ViewModel that reaches every data source through a DataComponent: the settings,
 * repository, game API and toggle store getters read from it on each access. Network calls run in
 * viewModelScope. Link config is either delivered through a new LiveData per call, or stored in a
 * field by initLinkConfig for getLinks to read later. Tag reports are sent once and resent once if
 * the response is not successful. The companion builds instances through ViewModelProvider with a
 * supplied factory.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.account.User
import app.data.DataComponent
import app.prefs.ToggleStore
import app.repository.DxApiService
import app.repository.GameApi
import account.UserApi
import com.melnorel.dxrepository.data.model.Link
import com.melnorel.dxrepository.data.network.request.TagReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * 通过DataComponent统一访问数据的ViewModel
 */
open class DataViewModel(
    val dataManager: DataComponent
) : ViewModel() {

    /**
     * Stays null until the coroutine started by initLinkConfig finishes, so getLinks returns null
     * before then.
     */
    private var links: List<Link>? = null

    /**
     * 按类型获取链接配置
     */
    fun getLinkConfig(type : Int = 1): LiveData<ApiResp<List<Link>>> {
        // The LiveData is returned right away with no value; observers get the response once the
        // launched call completes.
        val liveData = MutableLiveData<ApiResp<List<Link>>>()
        viewModelScope.launch {
            liveData.value = repository.getLinkConfig(type)
        }
        return liveData
    }

    val settings: UserApi get() {
        return dataManager.dataSource
    }

    val repository: DxApiService get() {
        return dataManager.dxApiService
    }

    fun getGameApi(): GameApi{
        return dataManager.repositoryProvider
    }

    val launchStore: ToggleStore get() {
        return dataManager.toggleStore
    }

    /**
     * 加载默认类型的链接配置并缓存
     */
    fun initLinkConfig() {
        viewModelScope.launch {
            val response = repository.getLinkConfig()
            links = response.data
        }
    }

    /**
     * 返回用户设置中的登录状态
     */
    fun isLoggedIn(): Boolean {
        return settings.isLoggedIn()
    }


    /**
     * 标记首次启动已完成
     */
    fun makeFirstLaunched() {
        viewModelScope.launch {
            launchStore.reset()
        }
    }

    /**
     * 获取用户登录信息
     */
    fun getUserInfo(): User?{
        return settings.getUserInfo()
    }

    /**
     * Read once at construction, so every getUserInfoFlow call returns this same flow instance.
     */
    private val stateFlow = settings.getUserInfoFlow()

    /**
     * 需要收集StateFlow<User>
     */
    fun getUserInfoFlow(): StateFlow<User?> {
        return stateFlow
    }

    /**
     * 上报进入标记，失败时重试一次
     */
    fun taggingEnter(productId: String, tag: Int) {
        viewModelScope.launch {
            val tags = TagReq(tag,productId)
            val response = repository.updateTags(tags)
            if (!response.isSuccess) {
                repository.updateTags(tags)
            }
        }
    }

    /**
     * 计算并上报停留时长，失败时重试一次
     */
    fun taggingStayLength(req: TagReq) {
        viewModelScope.launch {
            // The request is changed in place before sending, so the retry sends the same computed
            // stay length.
            req.calculateStayLength()
            val response = repository.updateTags(req)
            if (!response.isSuccess) {
                repository.updateTags(req)
            }
        }
    }

    /**
     * 缓存的链接配置
     */
    fun getLinks(): List<Link>?{
        return links
    }

    companion object Factory{
        /**
         * 通过工厂创建DataViewModel
         */
        fun createDataViewModel(
            owner: ViewModelStoreOwner,
            dataFactory: DataFactory
        ): DataViewModel {
            return create(owner, dataFactory, DataViewModel::class.java)
        }

        /**
         * ViewModelProvider caches by owner and class, so repeated calls with the same owner
         * return the existing instance instead of building a new one.
         */
        fun <VM : ViewModel> create(
            owner: ViewModelStoreOwner,
            dataFactory: DataFactory,
            modelClass: Class<VM>
        ): VM{
            val provider = ViewModelProvider(owner,dataFactory)
            return provider.get(modelClass)
        }

    }


}
