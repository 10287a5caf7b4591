package app.repository

import com.melnorel.dxrepository.data.network.request.PageReq
import com.google.gson.reflect.TypeToken

/**
 * It is the thirteenth identical PageReq subclass in this package.
 */
private class PageReqType13 : TypeToken<PageReq>()
