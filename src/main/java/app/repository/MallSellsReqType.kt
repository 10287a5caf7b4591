package app.repository

import com.melnorel.dxrepository.data.network.request.MallSellsReq
import com.google.gson.reflect.TypeToken

/**
 * A private subclass with no body that binds qh.a_2 to MallSellsReq.
 */
private class MallSellsReqType : TypeToken<MallSellsReq>()
