/*
 * Wraps the account endpoints of apiCall.accountService as suspend functions, each running its
 * service call inside apiCall.callApi and returning that call's ApiResp. The single apiCall given
 * to the constructor supplies both the wrapper and the service, so every method shares it.
 * Requests pass through as given, except for the mobile change, which is first turned into a
 * parameter map.
 */
package app.repository

import api.call.ApiCall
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
import com.google.gson.reflect.TypeToken
import data.gson.ParamsEncoder

class AccountApi(val apiCall: ApiCall) {

    /**
     * Builds an ApiResp with code 0 locally; unlike every other method here, it neither suspends
     * nor uses apiCall.
     */
    fun successResponse(): ApiResp<Void> {
        val resp = ApiResp<Void>()
        resp.code = 0
        return resp
    }

    suspend fun changeUserInfo(req: UserReq): ApiResp<Void> {
        return apiCall.callApi {
            apiCall.accountService.changeUserInfo(req)
        }
    }

    suspend fun changeUserMobile(req: ChangeMobileReq): ApiResp<Void> {
        return apiCall.callApi {
            // The request is not sent as an object; ParamsEncoder first converts it into a
            // parameter map, with an anonymous TypeToken subclass supplying ChangeMobileReq as the
            // type to encode by.
            apiCall.accountService.changeUserMobile(
                ParamsEncoder.toParamMap(req, object : TypeToken<ChangeMobileReq>() {}.type)
            )
        }
    }

    suspend fun checkChangeUserInfoSms(sms: String): ApiResp<Void> {
        return apiCall.callApi {
            apiCall.accountService.checkChangeUserInfoSms(sms)
        }
    }

    suspend fun deleteAccount(): ApiResp<Void> {
        return apiCall.callApi {
            apiCall.accountService.deleteAccount()
        }
    }

    suspend fun fastLogin(req: FastLoginReq): ApiResp<LoginInfo> {
        return apiCall.callApi {
            apiCall.accountService.fastLogin(req)
        }
    }

    /**
     * When mobile is omitted, null is passed on to the service unchanged.
     */
    suspend fun getChangeUserInfoSms(mobile: String? = null): ApiResp<Void> {
        return apiCall.callApi {
            apiCall.accountService.getChangeUserInfoSms(mobile)
        }
    }

    suspend fun getUserInfo(): ApiResp<User> {
        return apiCall.callApi {
            apiCall.accountService.getUserInfo()
        }
    }

    /**
     * The type value goes to the service without any check of its range.
     */
    suspend fun getUserInfoPrevUpdateTime(type: Int): ApiResp<String> {
        return apiCall.callApi {
            apiCall.accountService.getUserInfoPrevUpdateTime(type)
        }
    }

    /**
     * This is one of three login calls, with fastLogin and mobileLoginPwd, that return LoginInfo;
     * the other methods yield Void, User or String.
     */
    suspend fun mobileLogin(req: LoginReq): ApiResp<LoginInfo> {
        return apiCall.callApi {
            apiCall.accountService.mobileLogin(req)
        }
    }

    suspend fun mobileLoginPwd(req: LoginPwdReq): ApiResp<LoginInfo> {
        return apiCall.callApi {
            apiCall.accountService.mobileLoginPwd(req)
        }
    }

    suspend fun mobileRegister(req: RegisterReq): ApiResp<Void> {
        return apiCall.callApi {
            apiCall.accountService.mobileRegister(req)
        }
    }

    /**
     * Like mobileRegister, it passes the request object straight through and yields a Void
     * payload.
     */
    suspend fun resetPwd(req: ResetPwdReq): ApiResp<Void> {
        return apiCall.callApi {
            apiCall.accountService.resetPwd(req)
        }
    }

}
