package app.repository

import com.melnorel.dxrepository.data.network.request.FastResellProductReq
import com.google.gson.reflect.TypeToken

/**
 * Private and empty; it exists only to name qh.a_2 over FastResellProductReq.
 */
private class FastResellProductReqType : TypeToken<FastResellProductReq>()
