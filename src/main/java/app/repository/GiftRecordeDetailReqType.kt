package app.repository

import com.melnorel.dxrepository.data.network.request.GiftRecordeDetailReq
import com.google.gson.reflect.TypeToken

/**
 * Private and empty; its supertype carries the GiftRecordeDetailReq type argument.
 */
private class GiftRecordeDetailReqType : TypeToken<GiftRecordeDetailReq>()
