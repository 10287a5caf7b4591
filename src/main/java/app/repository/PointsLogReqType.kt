package app.repository

import com.melnorel.dxrepository.data.network.request.PointsLogReq
import com.google.gson.reflect.TypeToken

/**
 * A bodyless private subclass that fixes the type argument to PointsLogReq.
 */
private class PointsLogReqType : TypeToken<PointsLogReq>()
