package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.PageReq

/**
 * One of thirteen private PageReq subclasses of TypeToken in this package.
 */
private class PageReqType3 : TypeToken<PageReq>()
