package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.BalanceLogReq

/**
 * A bodyless subclass that fixes the type argument to BalanceLogReq.
 */
internal class BalanceLogReqType : TypeToken<BalanceLogReq>()
