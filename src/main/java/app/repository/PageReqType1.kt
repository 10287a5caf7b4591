package app.repository

import com.melnorel.dxrepository.data.network.request.PageReq
import com.google.gson.reflect.TypeToken

/**
 * A private, empty subclass whose only job is fixing qh.a_2 to PageReq.
 */
private class PageReqType1 : TypeToken<PageReq>()
