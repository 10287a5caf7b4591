package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.AgreementReq

/**
 * Bodyless; it exists only to name TypeToken over AgreementReq.
 */
internal class AgreementReqType : TypeToken<AgreementReq>()
