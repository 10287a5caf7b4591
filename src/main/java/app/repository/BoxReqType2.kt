package app.repository

import com.melnorel.dxrepository.data.network.request.BoxReq

/**
 * It duplicates BoxReqType1, with the same type argument and no members.
 */
private class BoxReqType2 : qh.a_2<BoxReq>()
