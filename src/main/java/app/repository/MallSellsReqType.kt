package app.repository

import com.melnorel.dxrepository.data.network.request.MallSellsReq

/**
 * A private subclass with no body that binds qh.a_2 to MallSellsReq.
 */
private class MallSellsReqType : qh.a_2<MallSellsReq>()
