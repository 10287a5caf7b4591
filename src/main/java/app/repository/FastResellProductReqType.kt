package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.FastResellProductReq

/**
 * Private and empty; it exists only to name TypeToken over FastResellProductReq.
 */
private class FastResellProductReqType : TypeToken<FastResellProductReq>()
