package app.repository

import com.melnorel.dxrepository.data.network.request.BoxReq
import com.google.gson.reflect.TypeToken

/**
 * It duplicates BoxReqType1, with the same type argument and no members.
 */
private class BoxReqType2 : TypeToken<BoxReq>()
