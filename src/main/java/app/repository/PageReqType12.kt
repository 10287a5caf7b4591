/*
 * Subclasses Gson's TypeToken so the PageReq type is kept at runtime.
 */
package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.PageReq

private class PageReqType12 : TypeToken<PageReq>()
