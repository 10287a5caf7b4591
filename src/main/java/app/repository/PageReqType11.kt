package app.repository

import com.melnorel.dxrepository.data.network.request.PageReq
import com.google.gson.reflect.TypeToken

/**
 * Another private PageReq subclass that differs from its siblings only by name.
 */
private class PageReqType11 : TypeToken<PageReq>()
