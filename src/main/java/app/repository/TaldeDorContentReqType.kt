package app.repository

import com.melnorel.dxrepository.data.network.request.TaldeDorContentReq
import com.google.gson.reflect.TypeToken

/**
 * A bodyless private subclass that binds qh.a_2 to TaldeDorContentReq.
 */
private class TaldeDorContentReqType : TypeToken<TaldeDorContentReq>()
