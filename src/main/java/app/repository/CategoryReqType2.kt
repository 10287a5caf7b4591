/*
 * Subclasses Gson's TypeToken so the CategoryReq type is kept at runtime.
 */
package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.CategoryReq

private class CategoryReqType2 : TypeToken<CategoryReq>()
