/*
 * Wraps repository, settings and launch-store calls so the UI can observe their results. Each
 * fetch method builds a new MutableLiveData, starts a coroutine in viewModelScope and fills that
 * LiveData once the call returns. The APK version result is also cached for the shared apkVersion
 * view. loggedRefresh carries a login-refresh flag that later collectors still receive.
 */
package app.nav.directions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataComponent
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.model.ApkVersion
import com.melnorel.dxrepository.data.model.DictData
import com.melnorel.dxrepository.data.network.request.AgreementReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.io.InputStream

class AppViewModel(dataManager: DataComponent) : DataViewModel(dataManager) {

    // 登录刷新信号，重放最近一次的值
    val loggedRefresh = MutableSharedFlow<Boolean>(replay = 1)

    // 最近一次获取的apk版本信息
    private val apkVersionResult = MutableLiveData<ApiResp<List<ApkVersion>>?>(null)

    /**
     * Read-only view of the cached version result; it stays null until a fetchSysApkVersion call
     * completes.
     */
    val apkVersion: LiveData<ApiResp<List<ApkVersion>>?>
        get() = apkVersionResult

    /**
     * Each call returns a fresh LiveData with no value until the download returns, so callers must
     * observe the returned instance. viewModelScope runs on the main dispatcher, so setting value
     * directly is allowed.
     */
    fun downloadShareImg(fileUrl: String): LiveData<String> = MutableLiveData<String>().apply {
        viewModelScope.launch { value = repository.download(fileUrl) }
    }

    fun downloadShareImgFromStream(
        suffix: String,
        inputStream: InputStream
    ): LiveData<String> = MutableLiveData<String>().apply {
        viewModelScope.launch {
            value = repository.savePicture(suffix, inputStream)
        }
    }

    fun downloadVideo(fileUrl: String): LiveData<String> = MutableLiveData<String>().apply {
        viewModelScope.launch {
            value = repository.downloadVideo(fileUrl)
        }
    }

    fun getAgreement(req: AgreementReq): LiveData<ApiResp<String>> = MutableLiveData<ApiResp<String>>().apply {
        viewModelScope.launch {
            value = repository.agreement(req)
        }
    }

    fun fetchSysApkVersion(): LiveData<ApiResp<List<ApkVersion>>> = MutableLiveData<ApiResp<List<ApkVersion>>>().apply {
        viewModelScope.launch {
            val versionResp = repository.getApkVersions()
            // The cache is written before the returned LiveData, so apkVersion observers are
            // notified first.
            apkVersionResult.value = versionResp
            value = versionResp
        }
    }

    fun fetchSysDictDataDetail(key: String): LiveData<ApiResp<DictData>> = MutableLiveData<ApiResp<DictData>>().apply {
        viewModelScope.launch {
            value = repository.getDictData(key)
        }
    }

    fun logoutOnTokenInvalid(): LiveData<ApiResp<Void>> = MutableLiveData<ApiResp<Void>>().apply {
        viewModelScope.launch {
            val resp = settings.logout()
            // Unlike the other methods, this one delivers through postValue, which schedules the
            // update.
            postValue(resp)
        }
    }

    /**
     * Always returns false.
     */
    fun isEnabled(): Boolean = false

    fun consumeLoggedRefresh() {
        // With replay of 1, emitting false replaces a replayed true, so new collectors do not act
        // on it again.
        viewModelScope.launch { loggedRefresh.emit(false) }
    }

    fun markLoggedRefresh() {
        viewModelScope.launch { loggedRefresh.emit(true) }
    }

    fun closeNftDetailDeclare() {
        viewModelScope.launch { launchStore.setOpen(false) }
    }

    fun consumeIsToLogin() {
        viewModelScope.launch { settings.clearLoginInfo() }
    }

}
