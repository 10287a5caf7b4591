package app.repository

import com.melnorel.dxrepository.data.network.request.TaldeDorContentReq

/**
 * A bodyless private subclass that binds qh.a_2 to TaldeDorContentReq.
 */
private class TaldeDorContentReqType : qh.a_2<TaldeDorContentReq>()
