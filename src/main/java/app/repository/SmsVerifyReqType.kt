package app.repository

import com.melnorel.dxrepository.data.network.request.SmsVerifyReq

/**
 * Private with no members; it only binds qh.a_2 to SmsVerifyReq.
 */
private class SmsVerifyReqType : qh.a_2<SmsVerifyReq>()
