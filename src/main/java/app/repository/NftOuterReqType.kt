/*
 * Subclasses Gson's TypeToken so the NftOuterReq type is kept at runtime.
 */
package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.NftOuterReq

private class NftOuterReqType : TypeToken<NftOuterReq>()
