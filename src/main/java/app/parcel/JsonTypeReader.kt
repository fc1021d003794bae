package app.parcel

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement

/**
 * Reads the field that tells which subtype a polymorphic DTO is; the names of the two arguments come
 * along so that a missing one is reported by name.
 */
object JsonTypeReader {
    @JvmStatic
    fun readType(
        json: JsonElement?,
        jsonName: String,
        context: JsonDeserializationContext?,
        contextName: String,
        key: String,
    ): String {
        requireNotNull(json) { "$jsonName is null" }
        requireNotNull(context) { "$contextName is null" }
        val value = json.asJsonObject.get(key)
        require(value != null && !value.isJsonNull) { "no \"$key\" in $json" }
        return value.asString
    }
}
