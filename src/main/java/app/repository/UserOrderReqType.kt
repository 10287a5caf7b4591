/*
 * Subclasses Gson's TypeToken so the UserOrderReq type is kept at runtime.
 */
package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.UserOrderReq

private class UserOrderReqType : TypeToken<UserOrderReq>()
