package app.repository

import com.melnorel.dxrepository.data.network.request.PageReq
import com.google.gson.reflect.TypeToken

/**
 * Yet another PageReq binding; it is identical to the others except for its name.
 */
private class PageReqType8 : TypeToken<PageReq>()
