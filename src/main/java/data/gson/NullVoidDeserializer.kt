/*
 * Always yields null for Void, so a body declared as Void deserializes without error whatever JSON
 * it holds. It is registered for Void in ParamsEncoder.createGson.
 */
package data.gson

import java.lang.reflect.Type
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement

/**
 * 遇到Void直接返回null
 */
internal class NullVoidDeserializer : SafeDeserializer<Void>() {
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Void? {
        return null
    }
}
