package app.repository

import com.melnorel.dxrepository.data.network.request.PageReq
import com.google.gson.reflect.TypeToken

/**
 * Has the same shape as the other PageReq classes; only the name differs.
 */
private class PageReqType5 : TypeToken<PageReq>()
