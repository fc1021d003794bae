/*
 * Writes GeoCodingResponseV1 back into the JSON shape that GeoCodingV1Deserializer reads, with a
 * request key and a results key.
 */
package com.vk.superapp.api.dto.geo.coder.serializers.versions.v1

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.vk.superapp.api.dto.geo.coder.serializers.GeoCodingSerializer
import app.geocode.GeoCodingResponseV1
import app.geocode.GeoCodingResponseV1.SearchQuery
import java.lang.reflect.Type

class GeoCodingV1Serializer : GeoCodingSerializer<GeoCodingResponseV1> {

    override fun serialize(
        geoCodingResponseV1: GeoCodingResponseV1,
        type: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        val jsonObject = JsonObject()
        // A null request, or any other subtype, leaves the request key out, and the deserializer
        // reads that back as null.
        when (val request = geoCodingResponseV1.request) {
            is SearchQuery.Address -> jsonObject.add("request", JsonPrimitive(request.address))
            is SearchQuery.Coordinates -> jsonObject.add("request", context.serialize(request.coordinates))
            else -> {
                // Nothing to do
            }
        }
        // Results are serialized through the context, so adapters registered on the calling Gson
        // apply to them.
        jsonObject.add("results", context.serialize(geoCodingResponseV1.results))
        return jsonObject
    }

}
