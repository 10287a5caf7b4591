package app.repository

import com.melnorel.dxrepository.data.network.request.PageReq
import com.google.gson.reflect.TypeToken

/**
 * A private PageReq subclass with no body, one of thirteen in this package.
 */
private class PageReqType9 : TypeToken<PageReq>()
