package app.repository

import com.melnorel.dxrepository.data.network.request.FastResellProductReq

/**
 * Private and empty; it exists only to name qh.a_2 over FastResellProductReq.
 */
private class FastResellProductReqType : qh.a_2<FastResellProductReq>()
