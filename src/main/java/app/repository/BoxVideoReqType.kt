package app.repository

import com.melnorel.dxrepository.data.network.request.BoxVideoReq

/**
 * A bodyless private subclass that binds qh.a_2 to BoxVideoReq.
 */
private class BoxVideoReqType : qh.a_2<BoxVideoReq>()
