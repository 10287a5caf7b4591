/*
 * Turns ad JSON into Ad in two passes: first the whole element is read as AdWithoutJumpObj, whose
 * jump field holds another JSON document as a string; then that string is parsed as an object and
 * each known key is kept only when it has the expected kind, primitive or object, else null (0 for
 * articleId). The extracted values are passed to toAd. On any exception the stack trace is printed
 * and the result is the Ad from the first pass, or null if that pass failed.
 */
package data.gson

import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.network.response.AdWithoutJumpObj
import java.lang.reflect.Type
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

/**
 * Ad 的跳转参数存放在 jumpValue 字符串中，这里先解析其余字段，再逐项解析跳转参数
 */
internal open class AdJsonDeserializer : JsonDeserializer<Ad> {
    /**
     * Subclassed TypeTokens capture the target types for the Gson fromJson calls below.
     */
    class AdWithoutJumpObjType : TypeToken<AdWithoutJumpObj>()
    class CategoryType : TypeToken<Category>()
    class ArtClassType : TypeToken<Ad.Jump.ArtClass>()
    class GameClassType : TypeToken<Ad.Jump.GameClass>()

    override fun deserialize(
        jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext
    ): Ad? {
        /**
         * A plain Gson without the registered adapters parses the nested types, so Category here
         * does not pass through SafeDeserializer.
         */
        val gson = Gson()
        var ad: Ad? = null
        try {
            val withoutJumpObj = gson.fromJson<AdWithoutJumpObj>(jsonElement, AdWithoutJumpObjType().type)
            // Kept as the fallback result: if parsing the jump string throws, the method still
            // returns this Ad without jump data.
            ad = withoutJumpObj.toAd()

            // asJsonObject throws when jump parses to something other than an object, such as
            // "[]", and that lands in the outer catch.
            val jumpElement = JsonParser.parseString(withoutJumpObj.jump).asJsonObject
            val shopId =
                if (jumpElement["shopId"] != null && jumpElement["shopId"].isJsonPrimitive) jumpElement["shopId"].asString
                else null
            val value =
                if (jumpElement["value"] != null && jumpElement["value"].isJsonPrimitive) jumpElement["value"].asString
                else null
            val luckyBagId =
                if (jumpElement["luckyBagId"] != null && jumpElement["luckyBagId"].isJsonPrimitive) jumpElement["luckyBagId"].asString
                else null
            // Defaults to 0; asInt on a non-numeric primitive such as "abc" throws, and the inner
            // catch keeps that failure to this field alone.
            var articleId = 0
            try {
                articleId =
                    if (jumpElement["articleId"] != null && jumpElement["articleId"].isJsonPrimitive) jumpElement["articleId"].asInt
                    else 0
            } catch (e: java.lang.Exception) {
            }
            val articleUrl: String? =
                if (jumpElement["articleUrl"] != null && jumpElement["articleUrl"].isJsonPrimitive) jumpElement["articleUrl"].asString
                else null
            val externalUrl: String? =
                if (jumpElement["externalUrl"] != null && jumpElement["externalUrl"].isJsonPrimitive) jumpElement["externalUrl"].asString
                else null
            val withinUrl: String? =
                if (jumpElement["withinUrl"] != null && jumpElement["withinUrl"].isJsonPrimitive) jumpElement["withinUrl"].asString
                else null
            // Only a whole JSON object is parsed here; a bare primitive under this key gives null.
            val classifyId: Category? =
                if (jumpElement["classifyId"] != null && jumpElement["classifyId"].isJsonObject) gson.fromJson(
                    jumpElement["classifyId"], CategoryType().type
                ) else null
            val artClassId: Ad.Jump.ArtClass? =
                if (jumpElement["artClassId"] != null && jumpElement["artClassId"].isJsonObject) gson.fromJson(
                    jumpElement["artClassId"], ArtClassType().type
                ) else null
            val gameClassId: Ad.Jump.GameClass? =
                if (jumpElement["gameClass"] != null && jumpElement["gameClass"].isJsonObject) gson.fromJson(
                    jumpElement["gameClass"], GameClassType().type
                ) else null
            return withoutJumpObj.toAd(
                boxId = luckyBagId,
                category = classifyId,
                productId = shopId,
                query = value,
                gameClass = gameClassId,
                artClass = artClassId,
                articleId = articleId,
                articleUrl = articleUrl,
                externalUrl = externalUrl,
                withinUrl = withinUrl
            )

        } catch (e: java.lang.Exception) {
            // Errors are printed rather than rethrown, so one bad ad yields a partial Ad or null
            // instead of failing the whole response.
            e.printStackTrace()
        }
        return ad
    }
}
