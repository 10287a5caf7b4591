/*
 * Subclasses Gson's TypeToken so the ResellRecordReq type is kept at runtime.
 */
package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.ResellRecordReq

private class ResellRecordReqType1 : TypeToken<ResellRecordReq>()
