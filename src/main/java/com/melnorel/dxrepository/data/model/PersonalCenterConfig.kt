/*
 * Models the personal-center layout that Gson fills: two optional service lists and a flag read
 * from myServeShow. Each Item's buildUrl picks its link from skipType and the development JSON,
 * then adds the caller's token.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName

data class PersonalCenterConfig(
    val myServe: List<Item>? = null,
    val moreServe: List<Item>? = null,
    @SerializedName("myServeShow")
    val isShowAssets: Boolean = false
) {

    /**
     * Null and empty lists both count as absent.
     */
    fun hasMyServe() = myServe != null && myServe.isNotEmpty()
    fun hasMoreServe() = moreServe != null && moreServe.isNotEmpty()

    data class Item(
        val createTime: String? = null,
        val updateTime: String? = null,
        val id: Int = 0,
        val showOrder: Int = 0,
        val img: String? = null,
        val name: String? = null,
        val url: String? = null,
        val skipType: Int? = null,
        val needToken: Boolean = false,
        val development: String? = null,
        val serveType: Int = 0,
        val iconType: Int = 0
    ) {
        /**
         * In-app items use the "jumpUrl" from the development JSON when present,
         * otherwise [url] is used; the token is appended when [needToken] is set.
         */
        fun buildUrl(token: String?): String? {
            var jumpUrl: String? = development?.let {
                // Empty development text yields no jumpUrl; non-empty text must parse as a JSON
                // object or Gson throws.
                if (it.isNotEmpty()) JsonParser.parseString(it) else null
            }?.asJsonObject?.let {
                val key = "jumpUrl"
                if (it.get(key)?.isJsonPrimitive == true) it.get(key).asString else null
            }
            // Any skipType other than 0, including null, falls back to url; e.g. skipType 1 with
            // jumpUrl "a" still returns url.
            if (skipType != TYPE_URL_WITHIN || jumpUrl.isNullOrEmpty()) {
                jumpUrl = url
            }
            // Token joins with & when a query exists: "p?a=1" becomes "p?a=1&token=t", while "p"
            // becomes "p?token=t".
            if (needToken && jumpUrl != null) {
                if (jumpUrl != null && jumpUrl.contains("?")) {
                    jumpUrl = "$jumpUrl&token=$token"
                } else {
                    jumpUrl += "?token=$token"
                }
            }
            return jumpUrl
        }
    }

    companion object {
        const val TYPE_URL_WITHIN = 0
        const val TYPE_URL_BROWSER = 1
    }
}
