/*
 * Subclasses Gson's TypeToken so the WinnerReq type is kept at runtime.
 */
package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.WinnerReq

private class WinnerReqType1 : TypeToken<WinnerReq>()
