/*
 * Subclasses Gson's TypeToken so the MallProductReq type is kept at runtime.
 */
package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.MallProductReq

private class MallProductReqType : TypeToken<MallProductReq>()
