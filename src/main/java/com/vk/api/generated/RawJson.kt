package com.vk.api.generated

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * An API object that comes in several shapes and that GsonHolder reads through its own
 * deserializer, while nothing in the app reads its fields: it keeps the JSON it came as.
 */
abstract class RawJsonDto(val json: JsonElement) {
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass && (other as RawJsonDto).json == json

    override fun hashCode(): Int = json.hashCode()

    override fun toString(): String = "${javaClass.simpleName}($json)"
}

/** Reads a [RawJsonDto]: whatever shape the element has, it is kept whole. */
open class RawJsonDeserializer<T : RawJsonDto>(private val wrap: (JsonElement) -> T) : JsonDeserializer<T> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): T = wrap(json)
}
