package app.repository

import com.melnorel.dxrepository.data.network.request.GiftRecordeDetailReq

/**
 * Private and empty; its supertype carries the GiftRecordeDetailReq type argument.
 */
private class GiftRecordeDetailReqType : qh.a_2<GiftRecordeDetailReq>()
