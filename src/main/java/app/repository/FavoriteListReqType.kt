package app.repository

import com.melnorel.dxrepository.data.network.request.FavoriteListReq

/**
 * A bodyless private subclass that fixes the type argument to FavoriteListReq.
 */
private class FavoriteListReqType : qh.a_2<FavoriteListReq>()
