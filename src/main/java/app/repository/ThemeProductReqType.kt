package app.repository

import com.melnorel.dxrepository.data.network.request.ThemeProductReq
import com.google.gson.reflect.TypeToken

/**
 * Private and empty; the only thing it supplies is the ThemeProductReq type argument.
 */
private class ThemeProductReqType : TypeToken<ThemeProductReq>()
