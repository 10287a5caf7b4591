package app.repository

import com.melnorel.dxrepository.data.network.request.UnboxingRecordReq
import com.google.gson.reflect.TypeToken

/**
 * Private and empty; its supertype names UnboxingRecordReq as the type argument.
 */
private class UnboxingRecordReqType : TypeToken<UnboxingRecordReq>()
