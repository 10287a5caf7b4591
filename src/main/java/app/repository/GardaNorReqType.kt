package app.repository

import com.melnorel.dxrepository.data.network.request.GardaNorReq

/**
 * It covers GardaNorReq, a different type from GiftRecordeDetailReq bound nearby.
 */
private class GardaNorReqType : qh.a_2<GardaNorReq>()
