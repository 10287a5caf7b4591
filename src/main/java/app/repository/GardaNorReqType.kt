package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.GardaNorReq

/**
 * It covers GardaNorReq, a different type from GiftRecordeDetailReq bound nearby.
 */
private class GardaNorReqType : TypeToken<GardaNorReq>()
