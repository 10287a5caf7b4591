/*
 * Subclasses Gson's TypeToken so the BoxReq type is kept at runtime.
 */
package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.BoxReq

private class BoxReqType2 : TypeToken<BoxReq>()
