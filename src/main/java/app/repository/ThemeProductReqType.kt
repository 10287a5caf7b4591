/*
 * Subclasses Gson's TypeToken so the ThemeProductReq type is kept at runtime.
 */
package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.ThemeProductReq

private class ThemeProductReqType : TypeToken<ThemeProductReq>()
