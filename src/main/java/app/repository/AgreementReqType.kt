package app.repository

import com.melnorel.dxrepository.data.network.request.AgreementReq

/**
 * Bodyless and private; it exists only to name qh.a_2 over AgreementReq.
 */
private class AgreementReqType : qh.a_2<AgreementReq>()
