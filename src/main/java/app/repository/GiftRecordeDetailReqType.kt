package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.GiftRecordeDetailReq

/**
 * Empty; its supertype carries the GiftRecordeDetailReq type argument.
 */
internal class GiftRecordeDetailReqType : TypeToken<GiftRecordeDetailReq>()
