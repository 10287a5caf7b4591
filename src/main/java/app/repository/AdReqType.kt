package app.repository

import com.melnorel.dxrepository.data.network.request.AdReq

/**
 * Private and empty; the only thing it adds is the AdReq type argument.
 */
private class AdReqType : qh.a_2<AdReq>()
