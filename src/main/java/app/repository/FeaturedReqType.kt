package app.repository

import com.melnorel.dxrepository.data.network.request.FeaturedReq
import com.google.gson.reflect.TypeToken

/**
 * Private and empty; its supertype names FeaturedReq as the type argument.
 */
private class FeaturedReqType : TypeToken<FeaturedReq>()
