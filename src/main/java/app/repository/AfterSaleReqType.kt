package app.repository

import com.melnorel.dxrepository.data.network.request.AfterSaleReq

/**
 * Private and empty; its supertype carries the AfterSaleReq type argument.
 */
private class AfterSaleReqType : qh.a_2<AfterSaleReq>()
