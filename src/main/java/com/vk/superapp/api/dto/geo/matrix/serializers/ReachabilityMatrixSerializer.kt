/*
 * Serializes a ReachabilityMatrixRequest as one flat JSON object. The fields of request.params are
 * copied in first, then the fields of request.extra are added after them, replacing any param that
 * has the same key.
 */
package com.vk.superapp.api.dto.geo.matrix.serializers

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import reachability.ReachabilityMatrixRequest

class ReachabilityMatrixSerializer : JsonSerializer<ReachabilityMatrixRequest> {
    override fun serialize(
        request: ReachabilityMatrixRequest,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val data = JsonObject()

        // asJsonObject throws IllegalStateException unless params serializes to a JSON object.
        val gsonParams = context.serialize(request.params).asJsonObject
        val extraParams = context.serialize(request.extra)

        for ((key, value) in gsonParams.entrySet()) {
            data.add(key, value)
        }

        // A null extra serializes to JsonNull, so only the params are returned.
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
