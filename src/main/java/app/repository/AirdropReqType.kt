/*
 * Subclasses Gson's TypeToken so the AirdropReq type is kept at runtime.
 */
package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.AirdropReq

private class AirdropReqType : TypeToken<AirdropReq>()
