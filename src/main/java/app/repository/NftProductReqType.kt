package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.NftProductReq

/**
 * Private with no members; it only binds TypeToken to NftProductReq.
 */
private class NftProductReqType : TypeToken<NftProductReq>()
