package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.TaldeDorContentReq

/**
 * A bodyless private subclass that binds TypeToken to TaldeDorContentReq.
 */
private class TaldeDorContentReqType : TypeToken<TaldeDorContentReq>()
