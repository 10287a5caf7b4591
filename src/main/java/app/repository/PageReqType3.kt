package app.repository

import com.melnorel.dxrepository.data.network.request.PageReq

/**
 * One of thirteen private PageReq subclasses of qh.a_2 in this package.
 */
private class PageReqType3 : qh.a_2<PageReq>()
