package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.PageReq

/**
 * An empty subclass whose only job is fixing TypeToken to PageReq.
 */
internal class PageReqType1 : TypeToken<PageReq>()
