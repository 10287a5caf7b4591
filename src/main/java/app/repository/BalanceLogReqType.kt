package app.repository

import com.melnorel.dxrepository.data.network.request.BalanceLogReq
import com.google.gson.reflect.TypeToken

/**
 * A bodyless private subclass that fixes the type argument to BalanceLogReq.
 */
private class BalanceLogReqType : TypeToken<BalanceLogReq>()
