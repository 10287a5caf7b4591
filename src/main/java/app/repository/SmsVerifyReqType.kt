package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.SmsVerifyReq

/**
 * Private with no members; it only binds TypeToken to SmsVerifyReq.
 */
private class SmsVerifyReqType : TypeToken<SmsVerifyReq>()
