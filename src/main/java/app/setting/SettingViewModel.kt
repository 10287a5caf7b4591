/*
 * Settings-screen view model that runs each backend call in a coroutine on viewModelScope and
 * returns a new LiveData, which gets that call's response once it finishes. Profile edits build up
 * in the shared userReq. Callers set its fields first, and changeUserInfo or changeUserAvatar then
 * sends it and resets it through clearUserReq. The two image uploads first fetch OSS credentials,
 * then upload through OssUploader. Any failure along the way comes back as an ApiResp with a
 * message. hasPayPassword also caches whether a pay password exists, readable through payPassword.
 */
package app.setting

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.data.DataComponent
import app.nav2.OssUploader
import app.viewmodel.DataFactory
import app.viewmodel.DataViewModel
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.melnorel.dxrepository.data.network.request.ChangeMobileReq
import com.melnorel.dxrepository.data.network.request.RealIdentityReq
import com.melnorel.dxrepository.data.network.request.ResetPwdReq
import com.melnorel.dxrepository.data.network.request.UserReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.lanlalor.nft.dialog.IdCardInfo
import com.lanlalor.nft.R
import kotlinx.coroutines.launch

class SettingViewModel(dataManager: DataComponent) : DataViewModel(dataManager) {
    /**
     * Written only by hasPayPassword and exposed read-only as payPassword.
     */
    private val payPasswordLive = MutableLiveData<Boolean>()
    /**
     * Screens fill this before calling changeUserInfo or changeUserAvatar, which send it and then
     * clear it. A field set but never sent stays set and goes out with the next update.
     */
    val userReq = UserReq()

    companion object {
        // Passes the setting_navigation back stack entry as the owner, so destinations that create
        // this through that entry share one instance and one userReq.
        fun create(navController: NavController, dataFactory: DataFactory): SettingViewModel =
            DataViewModel.create(
                navController.getBackStackEntry(R.id.setting_navigation),
                dataFactory,
                SettingViewModel::class.java,
            )
    }

    val payPassword: LiveData<Boolean> get() = payPasswordLive

    fun checkChangeUserInfoSms(code: String): LiveData<ApiResp<Void>> {
        // The LiveData stays empty until the coroutine assigns the response, so observers see a
        // single value arriving later.
        val result = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            result.value = settings.verifySmsCode(code)
        }
        return result
    }

    fun verifyPayPassword(pwd: String): LiveData<ApiResp<Boolean>> {
        val result = MutableLiveData<ApiResp<Boolean>>()
        viewModelScope.launch {
            result.value = repository.verifyPayPassword(pwd)
        }
        return result
    }

    fun hasPayPassword(): LiveData<ApiResp<Boolean>> {
        val result = MutableLiveData<ApiResp<Boolean>>()
        viewModelScope.launch {
            val resp = repository.exists()
            // A null data counts as false, so payPassword reads "no pay password" rather than
            // staying unset. postValue is queued to the main thread while result.value is set at
            // once, so observers of result may see the response before payPassword changes.
            payPasswordLive.postValue(resp.data ?: false)
            result.value = resp
        }
        return result
    }

    fun signOut(): LiveData<ApiResp<Void>> {
        val result = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            result.value = settings.logout()
        }
        return result
    }

    fun changeUserMobile(req: ChangeMobileReq): LiveData<ApiResp<Void>> {
        val result = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            result.value = settings.changeMobile(req)
        }
        return result
    }

    fun verifyRealIdentity(): LiveData<ApiResp<Boolean>> {
        val result = MutableLiveData<ApiResp<Boolean>>()
        viewModelScope.launch {
            result.value = repository.verifyAccount()
        }
        return result
    }

    fun reportRealIdentity(idCardInfo: IdCardInfo): LiveData<ApiResp<Void>> {
        val result = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            // RealIdentityReq takes the ID number first, then the name.
            val req = RealIdentityReq(idCardInfo.idNum, idCardInfo.name)
            result.value = repository.verifyRealIdentity(req)
        }
        return result
    }

    fun changeUserAvatar(pictureUri: Uri): LiveData<ApiResp<Void>> {
        val result = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            // 获取OSS认证信息
            val ossResp = repository.getOssAuth()
            // The server's message is passed through so the caller can show why the credential
            // request failed.
            if (!ossResp.isSuccess) {
                result.value = ApiResp<Void>().apply {
                    message = ossResp.message
                }
                return@launch
            }
            val ossAuth = ossResp.data
            val credential = ossAuth?.certificate
            // A successful response without data or without a certificate is still reported as an
            // upload error.
            if (ossAuth == null || credential == null) {
                result.value = ApiResp<Void>().apply {
                    message = StringUtils.getString(R.string.prompt_picture_upload_error)
                }
                return@launch
            }

            // 上传图片
            val context = Utils.getApp()
            val uploadedUrl = OssUploader.uploadFaceImage(
                context = context,
                uri = pictureUri,
                certificate = credential
            )

            // A null URL means the upload failed, so userReq is left untouched and no update is
            // sent.
            if (uploadedUrl == null) {
                // 如果上传失败，返回错误提示
                result.value = ApiResp<Void>().apply {
                    message = StringUtils.getString(R.string.prompt_picture_upload_error)
                }
                return@launch
            }

            // 修改用户头像
            userReq.avatar = uploadedUrl
            // Any other fields already set on userReq go out together with the new avatar.
            val updateResp = settings.updateUser(userReq)
            // userReq is cleared whether the update succeeded or not, so a retry must set its
            // fields again.
            clearUserReq()
            result.value = updateResp
        }
        return result
    }

    fun getUserInfoPrevUpdateTime(type: Int): LiveData<ApiResp<String>> {
        val result = MutableLiveData<ApiResp<String>>()
        viewModelScope.launch {
            result.value = settings.getVerifyCode(type)
        }
        return result
    }

    fun changeUserInfo(): LiveData<ApiResp<Void>> {
        val result = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            val resp = settings.updateUser(userReq)
            // Reset happens before the result is published, so observers reacting to the response
            // see an empty userReq.
            clearUserReq()
            result.value = resp
        }
        return result
    }

    fun resetPwd(req: ResetPwdReq): LiveData<ApiResp<Void>> {
        val result = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            result.value = settings.resetPassword(req)
        }
        return result
    }

    fun updateUserInfo() {
        viewModelScope.launch {
            // Nothing is returned, so callers cannot observe when refreshToken finishes or whether
            // it failed.
            settings.refreshToken()
        }
    }

    fun getChangeUserInfoSms(phone: String? = null): LiveData<ApiResp<Void>> {
        val result = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            // A null phone, the default, is passed to sendSmsCode unchanged.
            result.value = settings.sendSmsCode(phone)
        }
        return result
    }

    fun clearUserReq() {
        // Only these eight fields are reset. Any other UserReq field keeps its value across calls.
        userReq.apply {
            sms = null
            type = null
            avatar = null
            mobile = null
            nickname = null
            payPassword = null
            appVersion = null
            originalPayPassword = null
        }
    }

    fun deleteAccount(): LiveData<ApiResp<Void>> {
        return MutableLiveData<ApiResp<Void>>().apply {
            viewModelScope.launch {
                // Uses postValue, so delivery is queued to the main thread rather than assigned
                // directly.
                postValue(settings.deleteAccount())
            }
        }
    }

    fun setRecommendSw(enabled: Boolean) {
        viewModelScope.launch {
            // Returns nothing, so callers do not learn the outcome of launchStore.setEnabled.
            launchStore.setEnabled(enabled)
        }
    }

    fun uploadWxpayQrCode(path: String): LiveData<ApiResp<String>> {
        val result = MutableLiveData<ApiResp<String>>()
        viewModelScope.launch {
            // 获取OSS认证信息
            val ossResp = repository.getOssAuth()
            if (!ossResp.isSuccess) {
                result.value = ApiResp<String>().apply {
                    // On a failed credential call the server message is kept and no URL is
                    // returned.
                    message = ossResp.message
                    data = null
                }
                return@launch
            }
            val ossAuth = ossResp.data
            val credential = ossAuth?.certificate
            if (ossAuth == null || credential == null) {
                result.value = ApiResp<String>().apply {
                    message = StringUtils.getString(R.string.prompt_picture_upload_error)
                    // Code -1 marks the failure for callers that check code.
                    code = -1
                    data = null
                }
                return@launch
            }

            // 上传图片
            val context = Utils.getApp()
            val uploadedUrl = OssUploader.uploadImageFromPath(
                context = context,
                localPath = path,
                certificate = credential
            )

            result.value = ApiResp<String>().apply {
                // Both null and an empty string count as failure. If the uploader returns "", the
                // result is code -1 with data "" and the prompt_picture_upload_error message. If
                // it returns a URL, the result is code 0 with data set to that URL and the message
                // taken from the credential response.
                val isFail = uploadedUrl == null || uploadedUrl.isEmpty()
                message = if (isFail) {
                    StringUtils.getString(R.string.prompt_picture_upload_error)
                } else {
                    ossResp.message
                }
                code = if (isFail) -1 else 0
                data = uploadedUrl
            }
        }
        return result
    }

    fun bindInviteCode(inviteCode: String): LiveData<ApiResp<Void>> {
        val result = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            // The invite code is passed to bindInvite as given, without any local check.
            result.value = repository.bindInvite(inviteCode)
        }
        return result
    }
}
