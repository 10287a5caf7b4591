package app.repository

import com.melnorel.dxrepository.data.network.request.AirdropReq
import com.google.gson.reflect.TypeToken

/**
 * Private and empty; the only thing it supplies is the AirdropReq type argument.
 */
private class AirdropReqType : TypeToken<AirdropReq>()
