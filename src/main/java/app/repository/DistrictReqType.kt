package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.DistrictReq

/**
 * A private subclass with no members that fixes TypeToken to DistrictReq.
 */
private class DistrictReqType : TypeToken<DistrictReq>()
