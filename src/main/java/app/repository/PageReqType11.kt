package app.repository

import com.melnorel.dxrepository.data.network.request.PageReq

/**
 * Another private PageReq subclass that differs from its siblings only by name.
 */
private class PageReqType11 : qh.a_2<PageReq>()
