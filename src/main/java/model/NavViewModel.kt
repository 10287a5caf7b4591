package model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataComponent
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.NFTSellConfig
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch

/**
 * State of the product detail graph: the product, its sell configuration and the buy notice.
 */
class NavViewModel(dataManager: DataComponent) : DataViewModel(dataManager) {

    private val sellConfig = MutableLiveData<NFTSellConfig?>()

    /**
     * A presale product is read from the product itself, any other from its sale listing.
     */
    fun fetchProduct(presale: Boolean, productId: String): LiveData<ApiResp<NFTProduct>> {
        val result = MutableLiveData<ApiResp<NFTProduct>>()
        viewModelScope.launch {
            result.value = if (presale) repository.getNftProductInfo(productId) else repository.getNftDetail(productId)
        }
        return result
    }

    fun loadSellConfig(productId: String) {
        viewModelScope.launch {
            sellConfig.value = repository.getNftSellConfig(productId).data
        }
    }

    fun sellConfig(): LiveData<NFTSellConfig?> = sellConfig

    /**
     * The buy notice has been read: it is not shown again.
     */
    fun closeNftDetailDeclare() {
        viewModelScope.launch { launchStore.setOpen(false) }
    }
}
