package app.repository

import com.melnorel.dxrepository.data.network.request.PageReq

/**
 * One more PageReq binding with no body; it is visible only in this file.
 */
private class PageReqType6 : qh.a_2<PageReq>()
