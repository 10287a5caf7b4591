/*
 * Turns each mall action (listing sells, loading a product, finding an unpaid order, previewing
 * and creating an order, checking payment and real-name verification) into a repository call
 * launched in viewModelScope. Each of these methods returns its own new LiveData, which receives
 * that one response when the call ends. Real-name submission first fetches an OSS credential,
 * uploads whichever ID card images are present, then submits the ID number, name and image URLs.
 * The verification check also copies its flag into identityVerified, which getVerifiedState
 * exposes.
 */
package app.mall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataComponent
import app.nav2.OssUploader
import app.viewmodel.DataViewModel
import com.blankj.utilcode.util.Utils
import com.melnorel.dxrepository.data.model.MallSells
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.NftCreateBeforeInfo
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.UnPayOrder
import com.melnorel.dxrepository.data.network.request.MallSellsReq
import com.melnorel.dxrepository.data.network.request.NftOrderReq
import com.melnorel.dxrepository.data.network.request.RealIdentityReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.lanlalor.nft.dialog.IdCardInfo
import kotlinx.coroutines.launch

class MallViewModel(dataManager: DataComponent) : DataViewModel(dataManager) {
    /**
     * Starts as null, so observers of getVerifiedState see null until verifyRealIdentity
     * completes; after that it holds resp.data, which may itself be null.
     */
    private val identityVerified = MutableLiveData<Boolean>(null)

    fun getMallSells(req: MallSellsReq): LiveData<ApiPageResp<MallSells>> {
        val result = MutableLiveData<ApiPageResp<MallSells>>()
        viewModelScope.launch {
            // setValue is called directly because viewModelScope launches on the main dispatcher,
            // so the result is delivered on the main thread as setValue requires.
            result.setValue(repository.getMallSellsPage(req))
        }
        return result
    }

    fun getNftProduct(id: String): LiveData<ApiResp<NFTProduct>> {
        val result = MutableLiveData<ApiResp<NFTProduct>>()
        viewModelScope.launch {
            result.setValue(repository.getNftProductInfo(id))
        }
        return result
    }

    // 获取已有的未支付订单
    fun getUnPayOrder(valueId: String, type: Int = 8): LiveData<ApiResp<UnPayOrder> >{
        val result = MutableLiveData<ApiResp<UnPayOrder>>()
        viewModelScope.launch {
            // The repository takes type first and valueId second, the reverse of this method's
            // parameter order.
            val resp = repository.getUnPayOrder(type, valueId)
            result.setValue(resp)
        }
        return result
    }

    // 实名认证
    fun reportRealIdentity(idCardInfo: IdCardInfo): LiveData<ApiResp<Void>> {
        val result = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            //获取OSS上传参数
            val ossAuthResp = repository.getOssAuth()
            // On a failed credential request, an empty ApiResp carrying only that response's
            // message is posted, so no image is uploaded and nothing is submitted.
            if (!ossAuthResp.isSuccess) {
                val apiResp = ApiResp<Void>()
                apiResp.message = ossAuthResp.message
                result.postValue(apiResp)
            } else {
                val auth = ossAuthResp.data
                val authValue = auth?.certificate
                // When the credential is null, a response carrying only the message is posted.
                if (authValue != null) {
                    // 上传身份证正面
                    val faceUri = idCardInfo.faceUri
                    // A side whose URI is null is not uploaded and goes into the request as a null
                    // URL; the two uploads run one after the other with the same credential before
                    // submission.
                    val frontUrl = if (faceUri != null) Utils.getApp()
                        .let {
                            OssUploader.uploadImageFromPath(
                                it,
                                faceUri,
                                authValue
                            )
                        } else null
                    // 上传身份证反面
                    val backUri = idCardInfo.backUri
                    val backUrl = if (backUri != null) Utils.getApp()
                        .let {
                            OssUploader.uploadImageFromPath(
                                it,
                                backUri,
                                authValue
                            )
                        } else null

                    val req = RealIdentityReq(
                        idCardInfo.idNum,
                        idCardInfo.name,
                        frontUrl,
                        backUrl
                    )
                    // 提交全部数据进行审核
                    result.postValue(repository.submitRealIdentity(req))
                } else {
                    val apiResp = ApiResp<Void>()
                    apiResp.message = ossAuthResp.message
                    result.postValue(apiResp)
                }
            }
        }
        return result
    }

    // 提交订单
    fun submitOrder(orderReq: NftOrderReq): LiveData<ApiResp<PayOrder>> {
        val result = MutableLiveData<ApiResp<PayOrder>>()
        viewModelScope.launch {
            // The same NftOrderReq type feeds both the preview in createOrderBefore and this
            // creation call.
            result.setValue(repository.createNft(orderReq))
        }
        return result
    }

    // 从Server获取最新实名认证状态，同步本地状态
    fun verifyRealIdentity(): LiveData<ApiResp<Boolean>> {
        val result = MutableLiveData<ApiResp<Boolean>>()
        viewModelScope.launch {
            val resp = repository.verifyAccount()
            // The shared flag is set with setValue before the result is posted, so
            // getVerifiedState observers get the new value no later than this method's caller.
            identityVerified.setValue(resp.data)
            result.postValue(resp)
        }
        return result
    }

    // 查询订单支付状态
    fun checkPayResult(orderId: String): LiveData<ApiResp<Boolean>> {
        val result = MutableLiveData<ApiResp<Boolean>>()
        viewModelScope.launch {
            val resp = repository.checkPayStatus(orderId)
            // Each call checks the status only once; checking again needs another call, which
            // returns a new LiveData.
            result.setValue(resp)
        }
        return result
    }

    // 下单前获取订单信息
    fun createOrderBefore(orderReq: NftOrderReq): LiveData<ApiResp<NftCreateBeforeInfo>> {
        val result = MutableLiveData<ApiResp<NftCreateBeforeInfo>>()
        viewModelScope.launch {
            result.setValue(repository.getPreviewNFT(orderReq))
        }
        return result
    }

    /**
     * Exposes the mutable field as read-only LiveData; only verifyRealIdentity changes it.
     */
    fun getVerifiedState(): LiveData<Boolean> = identityVerified

    fun updateUserInfo() {
        viewModelScope.launch {
            // The refresh runs in viewModelScope and returns nothing to the caller, so it is
            // cancelled if the view model is cleared first.
            settings.refreshToken()
        }
    }
}
