package app.repository

import com.melnorel.dxrepository.data.network.request.FeaturedReq

/**
 * Private and empty; its supertype names FeaturedReq as the type argument.
 */
private class FeaturedReqType : qh.a_2<FeaturedReq>()
