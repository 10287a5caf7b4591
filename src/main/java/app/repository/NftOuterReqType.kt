package app.repository

import com.melnorel.dxrepository.data.network.request.NftOuterReq

/**
 * A private subclass with no body over NftOuterReq; it adds nothing else.
 */
private class NftOuterReqType : qh.a_2<NftOuterReq>()
