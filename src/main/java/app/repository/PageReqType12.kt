package app.repository

import com.melnorel.dxrepository.data.network.request.PageReq
import com.google.gson.reflect.TypeToken

/**
 * A private PageReq binding with no body, like PageReqType1 through PageReqType13.
 */
private class PageReqType12 : TypeToken<PageReq>()
