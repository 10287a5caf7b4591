package app.repository

import com.melnorel.dxrepository.data.network.request.DistrictReq

/**
 * A private subclass with no members that fixes qh.a_2 to DistrictReq.
 */
private class DistrictReqType : qh.a_2<DistrictReq>()
