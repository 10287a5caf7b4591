package app.repository

import com.melnorel.dxrepository.data.network.request.CategoryReq

/**
 * It duplicates CategoryReqType1 exactly, with the same type argument and no members.
 */
private class CategoryReqType2 : qh.a_2<CategoryReq>()
