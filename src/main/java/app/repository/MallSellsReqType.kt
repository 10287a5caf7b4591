package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.MallSellsReq

/**
 * A subclass with no body that binds TypeToken to MallSellsReq.
 */
internal class MallSellsReqType : TypeToken<MallSellsReq>()
