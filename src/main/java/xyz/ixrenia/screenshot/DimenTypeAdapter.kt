/*
 * Gson adapter for DimenType: it writes the raw integer as a string, and on reading it pairs that
 * integer with a pixel size scaled by the system display density.
 */
package xyz.ixrenia.screenshot

import android.content.res.Resources

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import ru.ixrenia.sdk.api.network.entities.DimenType

class DimenTypeAdapter : JsonSerializer<DimenType>, JsonDeserializer<DimenType> {
    override fun serialize(
        src: DimenType,
        srcType: Type,
        context: JsonSerializationContext
    ): JsonElement = JsonPrimitive(src.rawValue.toString())

    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): DimenType {
        var pixels = Float.zeroF()
        var rawValue = Int.zero()
        // Empty input skips parsing and keeps the zero defaults for both values.
        if (json.asString != null && json.asString.isNotEmpty()) {
            try {
                rawValue = json.asInt
                // Uses the system density, not an activity's: a raw 8 at density 2.0 gives 16
                // pixels.
                pixels = rawValue * Resources.getSystem().displayMetrics.density
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return DimenType(rawValue, pixels)
    }
}
