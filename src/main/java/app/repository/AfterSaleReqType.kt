package app.repository

import com.melnorel.dxrepository.data.network.request.AfterSaleReq
import com.google.gson.reflect.TypeToken

/**
 * Private and empty; its supertype carries the AfterSaleReq type argument.
 */
private class AfterSaleReqType : TypeToken<AfterSaleReq>()
