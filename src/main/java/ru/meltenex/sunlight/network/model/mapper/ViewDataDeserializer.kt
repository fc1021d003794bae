/*
 * Gson deserializer for ViewData that rejects an object lacking both a non-null view_data and a
 * non-null value, and otherwise binds it with a separate plain Gson.
 */
package ru.meltenex.sunlight.network.model.mapper

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import java.lang.reflect.Type

class ViewDataDeserializer : JsonDeserializer<ViewData> {
    private val gson by lazy { Gson() }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext?): ViewData {
        val jsonObject = json.asJsonObject
        val viewData = jsonObject?.get("view_data")?.takeUnless { it.isJsonNull }?.asString
        val value = json.asJsonObject?.get("value")?.takeUnless { it.isJsonNull }?.asString
        // For example {"value":"x"} passes, while {"view_data":null} with no value throws.
        if (value == null && viewData == null) {
            throw JsonSyntaxException("view_data should not be null")
        } else {
            // The object is bound by the lazily created plain Gson, not by the nullable context
            // parameter.
            return gson.fromJson(json.asJsonObject, ViewData::class.java)
        }

    }
}
