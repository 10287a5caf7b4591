package app.repository

import com.melnorel.dxrepository.data.network.request.FavoriteListReq
import com.google.gson.reflect.TypeToken

/**
 * A bodyless private subclass that fixes the type argument to FavoriteListReq.
 */
private class FavoriteListReqType : TypeToken<FavoriteListReq>()
