package app.repository

import com.melnorel.dxrepository.data.network.request.UserOrderReq

/**
 * Private and empty; its supertype carries the UserOrderReq type argument.
 */
private class UserOrderReqType : qh.a_2<UserOrderReq>()
