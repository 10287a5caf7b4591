package account

import app.account.Account2
import app.account.User
import app.repository.AccountApi
import com.melnorel.dxrepository.data.db.AppDatabase
import com.melnorel.dxrepository.data.model.LoginInfo
import com.melnorel.dxrepository.data.network.request.ChangeMobileReq
import com.melnorel.dxrepository.data.network.request.FastLoginReq
import com.melnorel.dxrepository.data.network.request.LoginPwdReq
import com.melnorel.dxrepository.data.network.request.LoginReq
import com.melnorel.dxrepository.data.network.request.RegisterReq
import com.melnorel.dxrepository.data.network.request.ResetPwdReq
import com.melnorel.dxrepository.data.network.request.UserReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * 用户账号仓库：登录的账号与用户存于数据库，有效的token交给请求拦截器
 *
 * logout marks the stored token invalid, so the account stays readable through getLocalStore
 * until clearLoginInfo removes it; a session the server reports expired goes the same way.
 */
class AccountRepository(
    private val accountApi: AccountApi,
    appDatabase: AppDatabase,
    scope: CoroutineScope
) : UserApi {

    private val dao = appDatabase.getDao()

    private val account: StateFlow<Account2?> = dao.getLoggedInAccounts()
        .onEach { accountApi.apiCall.networkConfig.authToken.set(it?.takeIf { it.isValidToken }?.token) }
        .stateIn(scope, SharingStarted.Eagerly, null)

    private val user: StateFlow<User?> = dao.getAllUsers().stateIn(scope, SharingStarted.Eagerly, null)

    override fun isLoggedIn(): Boolean = account.value?.isValidToken == true

    override fun getLoginStateFlow(): Flow<Boolean> = account.map { it?.isValidToken == true }

    override fun getToken(): String? = account.value?.takeIf { it.isValidToken }?.token

    override fun getUserInfoFlow(): StateFlow<User?> = user

    override suspend fun refreshToken() {
        fetchUser()
    }

    private suspend fun fetchUser(): ApiResp<User> =
        accountApi.getUserInfo().also { resp -> resp.data?.let { dao.insertUser(it) } }

    /**
     * Keeps the token a login answered with and fetches its user.
     */
    private suspend fun keepLogin(resp: ApiResp<LoginInfo>): ApiResp<User> {
        val token = resp.data?.token ?: return ApiResp.copyOf(resp)
        dao.insertAccount(Account2(token = token, refreshToken = resp.data?.refreshToken))
        // The stored account hands its token to the interceptor (account's onEach); waiting for it
        // keeps an earlier emission (none stored yet) from clearing the token before the fetch.
        account.first { it?.token == token }
        return fetchUser()
    }

    override suspend fun login(loginReq: LoginReq): ApiResp<LoginInfo> =
        accountApi.mobileLogin(loginReq).also { keepLogin(it) }

    override suspend fun fastLogin(req: FastLoginReq): ApiResp<User> = keepLogin(accountApi.fastLogin(req))

    override suspend fun loginWithPassword(req: LoginPwdReq): ApiResp<User> =
        keepLogin(accountApi.mobileLoginPwd(req))

    override suspend fun register(req: RegisterReq): ApiResp<User> = ApiResp.copyOf(accountApi.mobileRegister(req))

    override suspend fun updateUser(userReq: UserReq): ApiResp<Void> =
        accountApi.changeUserInfo(userReq).also { if (it.isSuccess()) fetchUser() }

    override fun getUserInfo(): User? = user.value

    override fun getUserId(): String? = user.value?.idString

    override suspend fun logout(): ApiResp<Void> {
        dao.updateInvalidToken(true)
        return accountApi.successResponse()
    }

    override suspend fun clearLoginInfo() {
        dao.clearAccountTokens()
        dao.deleteAllUsers()
    }

    override suspend fun sendSmsCode(phone: String?): ApiResp<Void> = accountApi.getChangeUserInfoSms(phone)

    override suspend fun verifySmsCode(code: String): ApiResp<Void> = accountApi.checkChangeUserInfoSms(code)

    override suspend fun getVerifyCode(type: Int): ApiResp<String> = accountApi.getUserInfoPrevUpdateTime(type)

    override suspend fun resetPassword(req: ResetPwdReq): ApiResp<Void> = accountApi.resetPwd(req)

    /**
     * AccountApi serves no such check, so this answers with an unsuccessful response.
     */
    override suspend fun verifyPayPassword(): ApiResp<Void> = ApiResp()

    /** A deleted account's session ends with it, as a logout's does. */
    override suspend fun deleteAccount(): ApiResp<Void> =
        accountApi.deleteAccount().also { if (it.isSuccess()) logout() }

    override suspend fun changeMobile(req: ChangeMobileReq): ApiResp<Void> = accountApi.changeUserMobile(req)

    override fun getLocalStore(): Account2? = account.value
}
