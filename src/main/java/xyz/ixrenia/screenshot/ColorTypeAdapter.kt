/*
 * Gson adapter that writes a ColorType as its hex string and reads it back by parsing that string
 * into a color int, keeping both values in the result.
 */
package xyz.ixrenia.screenshot

import android.graphics.Color
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import ru.ixrenia.sdk.api.network.entities.ColorType

class ColorTypeAdapter : JsonSerializer<ColorType>, JsonDeserializer<ColorType> {
    override fun serialize(
        src: ColorType,
        srcType: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return JsonPrimitive(src.hexString)
    }

    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): ColorType {
        // Stays 0 when the string is empty or parsing fails; for example, "#12" is rejected,
        // giving ColorType("#12", 0).
        var colorInt = 0

        if (json.asString != null) {
            if (json.asString.length > 0) {
                try {
                    // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and a set of color names
                    // such as "red", and throws on anything else.
                    colorInt = Color.parseColor(json.asString)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }

        // The original string is kept even if parsing failed, so serialize writes back exactly
        // what was read.
        return ColorType(json.asString, colorInt)
    }
}
