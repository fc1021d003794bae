/*
 * Turns a version one geocoding JSON object into GeoCodingResponseV1. The request field may be a
 * string address or a numeric coordinate array. The results array is parsed separately, and both
 * parts go to the response constructor.
 */
package com.vk.superapp.api.dto.geo.coder.serializers.versions.v1

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.vk.superapp.api.dto.geo.coder.serializers.GeoCodingDeserializer
import app.geocode.GeoCodingResponseV1
import app.geocode.GeoCodingResponseV1.Results
import app.geocode.GeoCodingResponseV1.SearchQuery
import java.lang.reflect.Type

class GeoCodingV1Deserializer : GeoCodingDeserializer<GeoCodingResponseV1> {

    override fun deserialize(
        jsonElement: JsonElement,
        type: Type, context: JsonDeserializationContext
    ): GeoCodingResponseV1 {
        val gson = Gson()
        val jsonObject = jsonElement.asJsonObject
        val requestJson = jsonObject["request"]

        // Поле request может отсутствовать или содержать другие типы данных,
        // поэтому вернем модель с null в поле request,
        // если там окажется неизвестный тип
        val request = when {
            requestJson == null -> null
            // Any primitive is read as text, including a number, so 42 becomes the address "42".
            requestJson.isJsonPrimitive -> SearchQuery.Address(requestJson.asString)
            requestJson.isJsonArray -> {
                val coordinates = requestJson.asJsonArray
                    .map { it.asFloat }
                SearchQuery.Coordinates(coordinates)
            }
            else -> null
        }
        // A new default Gson is used here, so adapters registered on the calling Gson do not apply
        // to Results.
        val results = gson.fromJson(
            jsonObject["results"].asJsonArray,
            Array<Results>::class.java
        )
        return GeoCodingResponseV1(request, results)
    }

}
