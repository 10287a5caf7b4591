package app.repository

import com.melnorel.dxrepository.data.network.request.UnboxingRecordReq

/**
 * Private and empty; its supertype names UnboxingRecordReq as the type argument.
 */
private class UnboxingRecordReqType : qh.a_2<UnboxingRecordReq>()
