/*
 * Builds the app's Gson and flattens request objects into string maps. createGson serializes nulls
 * and registers the null-returning deserializers for Void, LoginInfo, Order and Category, plus the
 * two-pass Ad deserializer. toParamMap serializes a request to a JSON tree and turns each
 * top-level field into a string, joining arrays with commas; toJson writes such a map back out as
 * a JSON object string.
 */
package data.gson

import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.model.LoginInfo
import com.melnorel.dxrepository.data.model.Order
import java.lang.reflect.Type
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

object ParamsEncoder {

    /**
     * 创建 Gson
     */
    fun createGson(): Gson {
        return GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(Void::class.java, NullVoidDeserializer())
            .registerTypeAdapter(LoginInfo::class.java, SafeDeserializer<LoginInfo>())
            .registerTypeAdapter(Order::class.java, SafeDeserializer<Order>())
            .registerTypeAdapter(Category::class.java, SafeDeserializer<Category>())
            .registerTypeAdapter(Ad::class.java, AdJsonDeserializer())
            .create()
    }

    /**
     * 将请求对象转为 Map<String,String>
     */
    fun toParamMap(request: Any?, type: Type?, gson: Gson = GsonBuilder().create()): Map<String, String> {
        // LinkedHashMap keeps the fields in the order Gson serialized them.
        val map: MutableMap<String, String> = LinkedHashMap()
        // Going through a JSON tree applies the Gson's field naming, so the map keys match the
        // serialized names.
        val typeMap = gson.fromJson(gson.toJsonTree(request, type), JsonObject::class.java)
        val keys = typeMap.keySet()
        for (key in keys) {
            if (typeMap[key].isJsonArray) {
                val array = typeMap[key].asJsonArray
                // A list goes as one comma-separated value, so no element is lost.
                map[key] = array.joinToString(",") { it.asString }
            } else {
                // With the default Gson, null fields are left out of the tree, so they never reach
                // this line.
                val value = typeMap[key].asString
                if (value != null) {
                    map[key] = value
                }
            }
        }
        return map
    }

    /**
     * 将 Map<String, String> 转为 JSON 字符串
     */
    fun toJson(map: Map<String, String>, gson: Gson = GsonBuilder().create()): String {
        return gson.toJson(map)
    }

}
