package app.repository

import com.melnorel.dxrepository.data.network.request.CouponReq

/**
 * A private subclass with no members, over CouponReq rather than UserCouponReq.
 */
private class CouponReqType : qh.a_2<CouponReq>()
