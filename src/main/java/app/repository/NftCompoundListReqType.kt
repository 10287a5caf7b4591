package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.NftCompoundListReq

/**
 * A private, bodyless subclass that binds TypeToken to NftCompoundListReq.
 */
private class NftCompoundListReqType : TypeToken<NftCompoundListReq>()
