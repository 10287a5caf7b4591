package app.repository

import com.melnorel.dxrepository.data.network.request.DistrictReq
import com.google.gson.reflect.TypeToken

/**
 * A private subclass with no members that fixes qh.a_2 to DistrictReq.
 */
private class DistrictReqType : TypeToken<DistrictReq>()
