package app.repository

import com.melnorel.dxrepository.data.network.request.SmsVerifyReq
import com.google.gson.reflect.TypeToken

/**
 * Private with no members; it only binds qh.a_2 to SmsVerifyReq.
 */
private class SmsVerifyReqType : TypeToken<SmsVerifyReq>()
