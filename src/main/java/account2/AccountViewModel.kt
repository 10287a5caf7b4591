/*
 * Exposes account actions (SMS, agreement text, mobile login, token refresh, current user) to the
 * UI. Each request method makes a new LiveData per call and sets it once from a coroutine in
 * viewModelScope. Callers must observe the returned instance, which stays empty until the call
 * finishes and gets no value if the scope is cancelled first.
 */
package account2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.User
import app.data.DataComponent
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.model.LoginInfo
import com.melnorel.dxrepository.data.network.request.AgreementReq
import com.melnorel.dxrepository.data.network.request.LoginReq
import com.melnorel.dxrepository.data.network.request.SmsVerifyReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class AccountViewModel(dataManager: DataComponent) : DataViewModel(dataManager) {

   fun sendSmsVerify(req: SmsVerifyReq): LiveData<ApiResp<Boolean>> {
      return MutableLiveData<ApiResp<Boolean>>().also {
         viewModelScope.launch {
            it.value = dataManager.dxApiService.verifySms(req)
         }
      }
   }

   //协议
   fun getAgreement(req: AgreementReq): LiveData<ApiResp<String>> {
      return MutableLiveData<ApiResp<String>>().also {
         viewModelScope.launch {
            it.value = repository.agreement(req)
         }
      }
   }

   fun mobileLogin(loginReq: LoginReq): LiveData<ApiResp<LoginInfo>> {
      return MutableLiveData<ApiResp<LoginInfo>>().also {
         viewModelScope.launch {
            it.value = dataManager.dataSource.login(loginReq)
         }
      }
   }

   fun updateUserInfo() {
      viewModelScope.launch {
         settings.refreshToken()
      }
   }

   /**
    * Emits the user only while logged in; for example, loggedIn=false with a cached user gives
    * null. A new value is emitted whenever either source flow emits.
    */
   fun accountInfoFlow(): Flow<User?> =
      settings.getLoginStateFlow().combine(getUserInfoFlow()) { loggedIn, user -> user.takeIf { loggedIn } }

   fun sendSms(mobile: String): LiveData<ApiResp<Void>> {
      return dataManager.dxApiService.sendSmsCode(mobile)
   }
}
