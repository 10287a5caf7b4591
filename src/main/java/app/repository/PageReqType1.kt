package app.repository

import com.melnorel.dxrepository.data.network.request.PageReq

/**
 * A private, empty subclass whose only job is fixing qh.a_2 to PageReq.
 */
private class PageReqType1 : qh.a_2<PageReq>()
