package app.repository

import com.melnorel.dxrepository.data.network.request.NftMallListReq
import com.google.gson.reflect.TypeToken

/**
 * Private and empty; its supertype names NftMallListReq as the type argument.
 */
private class NftMallListReqType : TypeToken<NftMallListReq>()
