package app.repository

import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.google.gson.reflect.TypeToken

/**
 * It duplicates CategoryReqType1 exactly, with the same type argument and no members.
 */
private class CategoryReqType2 : TypeToken<CategoryReq>()
