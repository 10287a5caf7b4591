package app.repository

import com.melnorel.dxrepository.data.network.request.AgreementReq
import com.google.gson.reflect.TypeToken

/**
 * Bodyless and private; it exists only to name qh.a_2 over AgreementReq.
 */
private class AgreementReqType : TypeToken<AgreementReq>()
