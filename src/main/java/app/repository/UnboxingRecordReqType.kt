/*
 * Subclasses Gson's TypeToken so the UnboxingRecordReq type is kept at runtime.
 */
package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.UnboxingRecordReq

private class UnboxingRecordReqType : TypeToken<UnboxingRecordReq>()
