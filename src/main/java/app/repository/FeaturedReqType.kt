package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.FeaturedReq

/**
 * Empty; its supertype names FeaturedReq as the type argument.
 */
internal class FeaturedReqType : TypeToken<FeaturedReq>()
