package app.repository

import com.melnorel.dxrepository.data.network.request.NftCompoundListReq

/**
 * A private, bodyless subclass that binds qh.a_2 to NftCompoundListReq.
 */
private class NftCompoundListReqType : qh.a_2<NftCompoundListReq>()
