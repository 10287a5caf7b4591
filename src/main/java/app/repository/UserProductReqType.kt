package app.repository

import com.melnorel.dxrepository.data.network.request.UserProductReq
import com.google.gson.reflect.TypeToken

/**
 * A bodyless private subclass that binds qh.a_2 to UserProductReq and nothing else.
 */
private class UserProductReqType : TypeToken<UserProductReq>()
