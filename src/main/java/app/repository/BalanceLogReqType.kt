package app.repository

import com.melnorel.dxrepository.data.network.request.BalanceLogReq

/**
 * A bodyless private subclass that fixes the type argument to BalanceLogReq.
 */
private class BalanceLogReqType : qh.a_2<BalanceLogReq>()
