package account

import app.account.Account2
import app.account.User
import com.melnorel.dxrepository.data.model.LoginInfo
import com.melnorel.dxrepository.data.network.request.ChangeMobileReq
import com.melnorel.dxrepository.data.network.request.FastLoginReq
import com.melnorel.dxrepository.data.network.request.LoginPwdReq
import com.melnorel.dxrepository.data.network.request.LoginReq
import com.melnorel.dxrepository.data.network.request.RegisterReq
import com.melnorel.dxrepository.data.network.request.ResetPwdReq
import com.melnorel.dxrepository.data.network.request.UserReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * 功能描述：对外提供用户账号相关操作接口
 */
interface UserApi {

    /**
     * 用户是否登录
     */
    fun isLoggedIn(): Boolean

    /**
     * 用户登录状态流
     */
    fun getLoginStateFlow(): Flow<Boolean>

    /**
     * 获取用户TOKEN
     */
    fun getToken(): String?

    /**
     * 获取用户信息[User]的流
     */
    fun getUserInfoFlow(): StateFlow<User?>

    /**
     * 确保强制刷新
     */
    suspend fun refreshToken()

    /**
     * 执行登录操作
     * @param loginReq LoginReq 登录信息
     */
    suspend fun login(loginReq: LoginReq): ApiResp<LoginInfo>

    /**
     * 执行快捷登录操作
     * @param req FastLoginReq 登录信息
     */
    suspend fun fastLogin(req: FastLoginReq): ApiResp<User>

    /**
     * 执行密码登录操作
     * @param req LoginPwdReq 登录信息
     */
    suspend fun loginWithPassword(req: LoginPwdReq): ApiResp<User>

    /**
     * 执行注册操作
     * @param req RegisterReq 注册信息
     */
    suspend fun register(req: RegisterReq): ApiResp<User>

    /**
     * 更新用户信息
     *
     * @param userReq UserReq 用户信息对象
     */
    suspend fun updateUser(userReq: UserReq): ApiResp<Void>

    /**
     * 取得用户信息
     */
    fun getUserInfo(): User?

    /**
     * 取得用户ID
     */
    fun getUserId(): String?

    /**
     * 退出登录
     */
    suspend fun logout(): ApiResp<Void>

    /**
     * 清理登录信息
     */
    suspend fun clearLoginInfo()

    /**
     * 发送短信验证码
     *
     * @param phone String 手机号码
     */
    suspend fun sendSmsCode(phone: String?): ApiResp<Void>

    /**
     * 验证短信验证码
     *
     * @param code String 短信验证码
     */
    suspend fun verifySmsCode(code: String): ApiResp<Void>

    /**
     * 获取验证码
     * @param type Int 验证码类型
     */
    suspend fun getVerifyCode(type: Int): ApiResp<String>

    /**
     * 重置密码
     * @param req ResetPwdReq 重置数据包
     */
    suspend fun resetPassword(req: ResetPwdReq): ApiResp<Void>

    /**
     * 验证是否需要设置支付密码
     */
    suspend fun verifyPayPassword(): ApiResp<Void>

    /**
     * 申请注销账号
     */
    suspend fun deleteAccount(): ApiResp<Void>

    /**
     * 更换绑定的手机号码
     * @param req 更换绑定的手机号
     */
    suspend fun changeMobile(req: ChangeMobileReq): ApiResp<Void>

    /**
     * 获取本地缓存数据
     */
    fun getLocalStore(): Account2?
}
