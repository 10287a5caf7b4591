/*
 * Subclasses Gson's TypeToken so the CouponReq type is kept at runtime.
 */
package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.CouponReq

private class CouponReqType : TypeToken<CouponReq>()
