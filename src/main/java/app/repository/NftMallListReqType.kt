/*
 * Subclasses Gson's TypeToken so the NftMallListReq type is kept at runtime.
 */
package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.NftMallListReq

private class NftMallListReqType : TypeToken<NftMallListReq>()
