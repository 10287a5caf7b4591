package app.repository

import com.melnorel.dxrepository.data.network.request.ResellRecordReq
import com.google.gson.reflect.TypeToken

/**
 * ResellRecordReqType2 has the same supertype; keep both in mind when changing one.
 */
private class ResellRecordReqType1 : TypeToken<ResellRecordReq>()
