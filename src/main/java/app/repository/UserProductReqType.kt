package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.UserProductReq

/**
 * A bodyless subclass that binds TypeToken to UserProductReq and nothing else.
 */
internal class UserProductReqType : TypeToken<UserProductReq>()
