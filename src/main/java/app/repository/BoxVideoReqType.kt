package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.BoxVideoReq

/**
 * A bodyless private subclass that binds TypeToken to BoxVideoReq.
 */
private class BoxVideoReqType : TypeToken<BoxVideoReq>()
