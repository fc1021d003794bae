/*
 * Wraps an optional string that a custom Gson serializer writes as a bare JSON value rather than
 * as an object. SakGsonFactory registers that serializer.
 */
package com.vk.stat.sak.scheme

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class FilteredString(private val chain: List<Any> = emptyList()) {

    /**
     * Only this class can set the value; outside code, including the serializer, only reads it.
     */
    var value: String? = null
        private set

    /** Writes the held value, or JSON null when there is none. */
    class Serializer : JsonSerializer<FilteredString> {
        /**
         * A null src and a null value end up the same way, as the shared JsonNull.INSTANCE.
         */
        override fun serialize(src: FilteredString?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement = src?.value?.let(::JsonPrimitive) ?: JsonNull.INSTANCE
    }
}
