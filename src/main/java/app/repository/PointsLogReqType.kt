package app.repository

import com.melnorel.dxrepository.data.network.request.PointsLogReq

/**
 * A bodyless private subclass that fixes the type argument to PointsLogReq.
 */
private class PointsLogReqType : qh.a_2<PointsLogReq>()
