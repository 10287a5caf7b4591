package app.repository

import com.melnorel.dxrepository.data.network.request.PageReq
import com.google.gson.reflect.TypeToken

/**
 * Has the same supertype as PageReqType1; the two stay separate classes.
 */
private class PageReqType2 : TypeToken<PageReq>()
