package app.repository

import com.melnorel.dxrepository.data.network.request.NftProductReq
import com.google.gson.reflect.TypeToken

/**
 * Private with no members; it only binds qh.a_2 to NftProductReq.
 */
private class NftProductReqType : TypeToken<NftProductReq>()
