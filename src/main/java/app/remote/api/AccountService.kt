/*
 * Retrofit interface for the account server calls: login by code, password or fast login,
 * registration, password reset, profile reads and updates, SMS checks, account deletion, real-name
 * checks and notice lists. Every method suspends and returns a nullable ApiResp or ApiPageResp.
 * Each path starts with a slash, so Retrofit resolves it against the host root of the base URL and
 * drops any path the base URL has. @Body arguments go through the configured converter. @Query and
 * @QueryMap values become the query string.
 */
package app.remote.api

import app.account.User
import com.melnorel.dxrepository.data.model.LoginInfo
import com.melnorel.dxrepository.data.model.Notification
import com.melnorel.dxrepository.data.network.request.FastLoginReq
import com.melnorel.dxrepository.data.network.request.LoginPwdReq
import com.melnorel.dxrepository.data.network.request.LoginReq
import com.melnorel.dxrepository.data.network.request.RealIdentityReq
import com.melnorel.dxrepository.data.network.request.RegisterReq
import com.melnorel.dxrepository.data.network.request.ResetPwdReq
import com.melnorel.dxrepository.data.network.request.UserReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface AccountService {

    /**
     * Each return type is nullable, so a response with an empty body yields null instead of
     * throwing. Callers must handle null as well as an unsuccessful ApiResp.
     */
    @POST("/api/v1/member/sysMember/mobileLogin")
    suspend fun mobileLogin(@Body req: LoginReq): ApiResp<LoginInfo>?

    @POST("/api/v1/member/sysMember/passwordLogin")
    suspend fun mobileLoginPwd(@Body req: LoginPwdReq): ApiResp<LoginInfo>?

    @POST("/api/v1/member/sysMember/fastLogin")
    suspend fun fastLogin(@Body req: FastLoginReq): ApiResp<LoginInfo>?

    @POST("/api/v1/member/sysMember/register")
    suspend fun mobileRegister(@Body req: RegisterReq): ApiResp<Void>?

    @POST("/api/v1/member/sysMember/resetPassword")
    suspend fun resetPwd(@Body req: ResetPwdReq): ApiResp<Void>?

    @GET("/api/v1/common/sendSms")
    suspend fun sendVerifyCode(@Query("phone") mobile: String): ApiResp<Void>?

    @GET("/api/v1/member/sysMember/info")
    suspend fun getUserInfo(): ApiResp<User>?

    @PUT("/api/v1/member/sysMember/update")
    suspend fun changeUserInfo(@Body req: UserReq): ApiResp<Void>?

    @GET("/api/v1/member/sysMember/lastUpdateTime")
    suspend fun getUserInfoPrevUpdateTime(@Query("type") type: Int): ApiResp<String>?

    @GET("/api/v1/member/sysMember/updateSms")
    suspend fun getChangeUserInfoSms(@Query("phone") mobile: String?): ApiResp<Void>?

    @GET("/api/v1/member/sysMember/checkUpdateSms")
    suspend fun checkChangeUserInfoSms(@Query("sms") sms: String): ApiResp<Void>?

    @PUT("/api/v1/member/sysMember/updateMobile")
    suspend fun changeUserMobile(@QueryMap request: Map<String, String>): ApiResp<Void>?

    @DELETE("/api/v1/member/sysMember/delete")
    suspend fun deleteAccount(): ApiResp<Void>?

    @POST("/api/v1/member/sysMember/realName")
    suspend fun submitRealIdentity(@Body req: RealIdentityReq): ApiResp<Void>?

    @POST("/api/v1/member/sysMemberNft/realName")
    suspend fun verifyRealIdentity(@Body req: RealIdentityReq): ApiResp<Void>?

    @GET("/api/v1/member/sysMember/getHasRealName")
    suspend fun verifyRealIdentity(): ApiResp<Boolean>?

    @GET("/api/v1/sys/sysNotice/list")
    suspend fun listNotifications(@QueryMap request: Map<String, String>): ApiPageResp<Notification>?

    @GET("/api/v1/sys/sysNotice/shipList")
    suspend fun listShipNotifications(@QueryMap request: Map<String, String>): ApiPageResp<Notification>?

    @GET("/api/v1/sys/sysNotice/hasUnreadShip")
    suspend fun checkShipUnreadNotification(): ApiResp<Boolean>?
}
