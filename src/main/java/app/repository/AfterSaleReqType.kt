/*
 * Subclasses Gson's TypeToken so the AfterSaleReq type is kept at runtime.
 */
package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.AfterSaleReq

private class AfterSaleReqType : TypeToken<AfterSaleReq>()
