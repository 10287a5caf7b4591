package app.repository

import com.melnorel.dxrepository.data.network.request.WinnerReq

/**
 * WinnerReqType2 has the same supertype; this one is the first of that pair.
 */
private class WinnerReqType1 : qh.a_2<WinnerReq>()
