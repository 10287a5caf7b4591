package app.repository

import com.melnorel.dxrepository.data.network.request.NftCompoundListReq
import com.google.gson.reflect.TypeToken

/**
 * A private, bodyless subclass that binds qh.a_2 to NftCompoundListReq.
 */
private class NftCompoundListReqType : TypeToken<NftCompoundListReq>()
