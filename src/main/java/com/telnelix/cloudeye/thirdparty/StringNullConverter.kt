/*
 * Gson adapter for String that writes a null String as an empty JSON string and reads a JSON
 * primitive back as its text.
 */
package com.telnelix.cloudeye.thirdparty

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class StringNullConverter: JsonSerializer<String>, JsonDeserializer<String> {
    override fun serialize(
        src: String?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return JsonPrimitive(src ?: "")
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): String {
        // Numbers and booleans come back as text, so 12 becomes "12". An object or array makes
        // asJsonPrimitive throw.
        return json.asJsonPrimitive.asString
    }
}
