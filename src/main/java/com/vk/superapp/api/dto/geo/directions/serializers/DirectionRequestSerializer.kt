/*
 * Flattens a DirectionsRequest into one flat Gson JSON object. The serialized directionParams
 * fields are copied first, then the directionsExtra fields are added on top, so an extra key with
 * the same name replaces the param value.
 */
package com.vk.superapp.api.dto.geo.directions.serializers

import app.directions.DirectionsRequest
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class DirectionRequestSerializer : JsonSerializer<DirectionsRequest> {
    override fun serialize(
        request: DirectionsRequest,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val data = JsonObject()

        val gsonParams = context.serialize(request.directionParams).asJsonObject
        val extraParams = context.serialize(request.directionsExtra)

        for ((key, value) in gsonParams.entrySet()) {
            data.add(key, value)
        }

        // A null directionsExtra serializes to JsonNull, which has no fields to merge.
        if (extraParams.isJsonNull) {
            return data
        }

        val keys = extraParams.asJsonObject
        for ((key, value) in keys.entrySet()) {
            data.add(key, value)
        }
        return data
    }
}
