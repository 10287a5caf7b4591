/*
 * Subclasses Gson's TypeToken so the AdReq type is kept at runtime.
 */
package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.AdReq

private class AdReqType : TypeToken<AdReq>()
