package app.repository

import com.melnorel.dxrepository.data.network.request.NftMallListReq

/**
 * Private and empty; its supertype names NftMallListReq as the type argument.
 */
private class NftMallListReqType : qh.a_2<NftMallListReq>()
