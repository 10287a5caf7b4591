package app.repository

import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.google.gson.reflect.TypeToken

/**
 * Private and empty; its supertype carries the UserOrderReq type argument.
 */
private class UserOrderReqType : TypeToken<UserOrderReq>()
