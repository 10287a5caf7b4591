package app.repository

import com.melnorel.dxrepository.data.network.request.CouponReq
import com.google.gson.reflect.TypeToken

/**
 * A private subclass with no members, over CouponReq rather than UserCouponReq.
 */
private class CouponReqType : TypeToken<CouponReq>()
