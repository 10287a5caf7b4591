package app.repository

import com.melnorel.dxrepository.data.network.request.BoxVideoReq
import com.google.gson.reflect.TypeToken

/**
 * A bodyless private subclass that binds qh.a_2 to BoxVideoReq.
 */
private class BoxVideoReqType : TypeToken<BoxVideoReq>()
