package app.repository

import com.melnorel.dxrepository.data.network.request.NftProductReq

/**
 * Private with no members; it only binds qh.a_2 to NftProductReq.
 */
private class NftProductReqType : qh.a_2<NftProductReq>()
