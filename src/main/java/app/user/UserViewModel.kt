/*
 * Exposes favorites, points log, dictionary entries, ads, balance and balance log, plus withdrawal
 * and payment QR upload, as one-shot LiveData results backed by the inherited repository. Each
 * method creates a new MutableLiveData and launches a coroutine in viewModelScope that awaits one
 * repository call and publishes the response into it. The method itself returns at once, before
 * any data exists. Callers must observe the returned object, and repeated calls yield independent
 * streams. If the ViewModel is cleared before a call completes, the coroutine is cancelled and
 * that LiveData stays empty.
 */
package app.user

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataComponent
import app.nav2.OssUploader
import app.viewmodel.DataViewModel
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.BalanceBrief
import com.melnorel.dxrepository.data.model.BalanceLog
import com.melnorel.dxrepository.data.model.DictData
import com.melnorel.dxrepository.data.model.Favorite
import com.melnorel.dxrepository.data.model.PointsLog
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.BalanceLogReq
import com.melnorel.dxrepository.data.network.request.FavoriteListReq
import com.melnorel.dxrepository.data.network.request.PointsLogReq
import com.melnorel.dxrepository.data.network.request.WithdrawReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.lanlalor.nft.R
import kotlinx.coroutines.launch

class UserViewModel(dataManager: DataComponent) : DataViewModel(dataManager) {
    fun getFavoriteList(req: FavoriteListReq): LiveData<ApiPageResp<Favorite>> {
        val result = MutableLiveData<ApiPageResp<Favorite>>()
        // postValue hands the response to the main thread; because each LiveData here receives
        // exactly one post, no intermediate value can be dropped.
        viewModelScope.launch {
            val resp = repository.getFavoritePage(req)
            result.postValue(resp)
        }
        return result
    }

    fun getUserPointsLogList(req: PointsLogReq): LiveData<ApiPageResp<PointsLog>> {
        val result = MutableLiveData<ApiPageResp<PointsLog>>()
        viewModelScope.launch {
            val resp = repository.getPointsLogPage(req)
            result.postValue(resp)
        }
        return result
    }

    fun sysDictDataDetail(key: String): LiveData<ApiResp<DictData>> {
        val result = MutableLiveData<ApiResp<DictData>>()
        viewModelScope.launch {
            val resp = repository.getDictData(key)
            result.postValue(resp)
        }
        return result
    }

    fun uploadWxpayQrCode(path: String): LiveData<ApiResp<String>> {
        val result = MutableLiveData<ApiResp<String>>()
        viewModelScope.launch {
            // A storage credential is fetched first; the upload runs only when this call succeeds
            // and both its data and certificate are non-null, and when either is null no value is
            // set at all.
            val resp = repository.getOssAuth()
            if (resp.isSuccess()) {
                resp.data?.let { token ->
                    token.certificate?.let { cert ->
                        val imgName = OssUploader.uploadImageFromPath(Utils.getApp(), path, cert)
                        // An empty or null image name counts as failure, giving code -1 and the
                        // localized upload-error message; otherwise code is 0, the message comes
                        // from the credential call, and data is the uploaded name.
                        val isFailed = TextUtils.isEmpty(imgName)
                        result.value = ApiResp<String>().apply {
                            message = if (isFailed)
                                StringUtils.getString(R.string.prompt_picture_upload_error)
                            else
                                resp.message

                            code = if (isFailed) -1 else 0
                            data = imgName
                        }
                    }
                }
            } else {
                // A failed credential call passes its message through with null data; code is not
                // assigned here, so it keeps whatever default ApiResp gives it.
                result.value = ApiResp<String>().apply {
                    message = resp.message
                    data = null
                }
            }
        }
        return result
    }


    fun withdraw(req: WithdrawReq): LiveData<ApiResp<Void>> {
        val result = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            val resp = repository.submitWithdraw(req)
            // Direct assignment works because viewModelScope resumes on the main thread, so
            // observers receive the value synchronously.
            result.value = resp
        }
        return result
    }

    fun getAdList(req: AdReq): LiveData<ApiPageResp<Ad>> {
        val result = MutableLiveData<ApiPageResp<Ad>>()
        viewModelScope.launch {
            val resp = repository.getAdPage(req)
            result.postValue(resp)
        }
        return result
    }

    fun getBalanceBrief(): LiveData<ApiResp<BalanceBrief>> {
        val result = MutableLiveData<ApiResp<BalanceBrief>>()
        viewModelScope.launch {
            val resp = repository.getBalance()
            result.value = resp
        }
        return result
    }

    fun getBalanceLogs(req: BalanceLogReq): LiveData<ApiPageResp<BalanceLog>> {
        val result = MutableLiveData<ApiPageResp<BalanceLog>>()
        viewModelScope.launch {
            val resp = repository.getBalanceLogPage(req)
            result.value = resp
        }
        return result
    }
}
