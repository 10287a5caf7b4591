package app.repository

import com.melnorel.dxrepository.data.network.request.ResellRecordReq
import com.google.gson.reflect.TypeToken

/**
 * It duplicates ResellRecordReqType1 exactly, with the same supertype and no body.
 */
private class ResellRecordReqType2 : TypeToken<ResellRecordReq>()
