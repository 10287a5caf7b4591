/*
 * Backs the gift screens for one NFT product by holding a shared GiftReq and the latest
 * NFTProduct, and turning each repository call into a new LiveData. Each fetch launches a
 * coroutine in viewModelScope and returns its LiveData at once, so the value arrives later and
 * callers must observe it. setGiftInfo fills the request's id and bindingId, which
 * getCollectionProduct, refreshNFTProduct and giftNFTProduct then read, so it should run before
 * them.
 */
package app.gift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.User
import app.data.DataComponent
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.model.GardaNor
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.network.request.GardaNorReq
import com.melnorel.dxrepository.data.network.request.GiftReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch

class GiftViewModel(dataManager: DataComponent) : DataViewModel(dataManager) {
    /**
     * Shared by getCollectionProduct and refreshNFTProduct; only a response with non-null data
     * replaces it, so a failed call keeps the last product.
     */
    private val nftProducts = MutableLiveData<NFTProduct>()
    /**
     * Single request object, changed by setGiftInfo and by any caller of getGiftReq, then sent
     * unchanged by giftNFTProduct.
     */
    private val giftReq = GiftReq()
    fun getCollectionProduct(): LiveData<Boolean> {
        val hasData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            val responseNet =
                repository.getNftDetail(giftReq.bindingId ?: "")
            responseNet.data?.let {
                nftProducts.value = it
            }
            // Reports the response's success flag whether or not data was present.
            hasData.value = responseNet.isSuccess
        }
        return hasData
    }

    fun getGiftReq(): GiftReq {
        return giftReq
    }

    fun getNftProduct(): LiveData<NFTProduct> {
        return nftProducts
    }

    fun getRecordList(req: GardaNorReq): LiveData<ApiPageResp<GardaNor>> {
        val mutableData = MutableLiveData<ApiPageResp<GardaNor>>()
        viewModelScope.launch {
            mutableData.value = repository.getGardaNorPage(req = req)
        }
        return mutableData
    }

    fun getUserInfoByMobile(mobile: String): LiveData<ApiResp<User>> {
        val mutableData = MutableLiveData<ApiResp<User>>()
        viewModelScope.launch {
            mutableData.value = repository.getAccountByMobile(mobile)
        }
        return mutableData
    }

    /**
     * Each call returns a new LiveData and starts its own distribute request.
     */
    fun giftNFTProduct(): LiveData<ApiResp<Void>> {
        val mutableData = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            mutableData.value = repository.distribute(getGiftReq())
        }
        return mutableData
    }

    fun refreshNFTProduct(): LiveData<Boolean> {
        val hasData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            // Looks the product up by id rather than bindingId; otherwise works like
            // getCollectionProduct.
            val responseNet = repository.getNftProductInfo(giftReq.id ?: "")
            responseNet.data?.let {
                nftProducts.value = it
            }
            hasData.value = responseNet.isSuccess
        }
        return hasData
    }

    fun setGiftInfo(productId: String?, nftBoxId: String?) {
        giftReq.id = productId
        giftReq.bindingId = nftBoxId
    }

    fun checkGiftPassword(pw: String): LiveData<ApiResp<Boolean>> {
        val mutableData = MutableLiveData<ApiResp<Boolean>>()
        viewModelScope.launch {
            mutableData.value = repository.checkPwd(pw)
        }
        return mutableData
    }

    fun checkUserBeenSetGiftPassword(): LiveData<ApiResp<Boolean>> {
        val mutableData = MutableLiveData<ApiResp<Boolean>>()
        viewModelScope.launch {
            mutableData.value = repository.isSign()
        }
        return mutableData
    }
}
