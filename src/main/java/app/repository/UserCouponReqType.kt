package app.repository

import com.melnorel.dxrepository.data.network.request.UserCouponReq
import com.google.gson.reflect.TypeToken

/**
 * A private, bodyless subclass that binds qh.a_2 to UserCouponReq, nothing more.
 */
private class UserCouponReqType : TypeToken<UserCouponReq>()
