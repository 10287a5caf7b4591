/*
 * Subclasses Gson's TypeToken so the FavoriteListReq type is kept at runtime.
 */
package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.FavoriteListReq

private class FavoriteListReqType : TypeToken<FavoriteListReq>()
