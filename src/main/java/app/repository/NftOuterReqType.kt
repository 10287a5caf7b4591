package app.repository

import com.melnorel.dxrepository.data.network.request.NftOuterReq
import com.google.gson.reflect.TypeToken

/**
 * A private subclass with no body over NftOuterReq; it adds nothing else.
 */
private class NftOuterReqType : TypeToken<NftOuterReq>()
