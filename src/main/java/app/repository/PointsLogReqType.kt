/*
 * Subclasses Gson's TypeToken so the PointsLogReq type is kept at runtime.
 */
package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.PointsLogReq

private class PointsLogReqType : TypeToken<PointsLogReq>()
