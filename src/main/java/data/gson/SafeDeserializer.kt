/*
 * Deserializes with a fresh plain Gson and, on any exception, prints it and returns null, so a
 * malformed value becomes null instead of failing the surrounding document. ParamsEncoder
 * registers it for several model types.
 */
package data.gson

import java.lang.reflect.Type
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

/**
 * 解析出对象就返回对象，若解析失败就返回null，而非抛出JsonSyntaxException
 */
open class SafeDeserializer<T> : JsonDeserializer<T> {
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): T? {
        var t: T? = null
        try {
            // A fresh Gson has no adapters registered, so parsing the same type here does not call
            // back into this deserializer.
            t = Gson().fromJson(jsonElement, type)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return t
    }
}
