package app.repository

import com.melnorel.dxrepository.data.network.request.UserCouponReq

/**
 * A private, bodyless subclass that binds qh.a_2 to UserCouponReq, nothing more.
 */
private class UserCouponReqType : qh.a_2<UserCouponReq>()
