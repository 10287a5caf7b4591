package app.repository

import com.melnorel.dxrepository.data.network.request.WinnerReq
import com.google.gson.reflect.TypeToken

/**
 * WinnerReqType2 has the same supertype; this one is the first of that pair.
 */
private class WinnerReqType1 : TypeToken<WinnerReq>()
