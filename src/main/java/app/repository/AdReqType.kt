package app.repository

import com.melnorel.dxrepository.data.network.request.AdReq
import com.google.gson.reflect.TypeToken

/**
 * Private and empty; the only thing it adds is the AdReq type argument.
 */
private class AdReqType : TypeToken<AdReq>()
