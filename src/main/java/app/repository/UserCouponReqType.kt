package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.UserCouponReq

/**
 * A private, bodyless subclass that binds TypeToken to UserCouponReq, nothing more.
 */
private class UserCouponReqType : TypeToken<UserCouponReq>()
