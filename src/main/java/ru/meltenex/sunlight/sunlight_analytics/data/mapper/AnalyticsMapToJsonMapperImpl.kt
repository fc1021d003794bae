/*
 * Serialises an analytics map to a JSON string with the injected Gson instance.
 */
package ru.meltenex.sunlight.sunlight_analytics.data.mapper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class AnalyticsMapToJsonMapperImpl(
    private val gson: Gson
) : JsonMapper {

    /**
     * Built once and reused, so Gson serialises every call against the same declared map type.
     */
    private val typeToken: Type = object : TypeToken<Map<String, Any?>?>() {}.type

    override fun toJson2(map: Map<String, Any?>): String {
        return gson.toJson(map, typeToken)
    }
}
