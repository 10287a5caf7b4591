package app.repository

import com.melnorel.dxrepository.data.network.request.GardaNorReq
import com.google.gson.reflect.TypeToken

/**
 * It covers GardaNorReq, a different type from GiftRecordeDetailReq bound nearby.
 */
private class GardaNorReqType : TypeToken<GardaNorReq>()
