package app.repository

import com.melnorel.dxrepository.data.network.request.PageReq
import com.google.gson.reflect.TypeToken

/**
 * One of thirteen private PageReq subclasses of qh.a_2 in this package.
 */
private class PageReqType3 : TypeToken<PageReq>()
