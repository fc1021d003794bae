/*
 * Gson deserializer that picks the concrete DotAction class from the object's "type" string,
 * parses the whole object into that class with the injected Gson, and then sets the matching
 * DotActionType on the result. Unknown type strings and objects that raise JsonSyntaxException
 * both give null.
 */
package ru.meltenex.sunlight.video_reviews_engine_api.data.dots

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import app.userprofile.dotaction.DotAction
import app.userprofile.dotaction.DotActionComplain
import app.userprofile.dotaction.DotActionDelete
import java.lang.reflect.Type
import ru.meltenex.sunlight.network.di.DefaultGson

class DotActionDeserializer(
    @DefaultGson private val gson: Gson
) : JsonDeserializer<DotAction> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): DotAction? {
        val type = json.asJsonObject.get("type").asString
        val actionType: Class<out DotAction>
        // Only "delete" and "complain" map to a class, and any other type returns null before
        // parsing starts.
        when {
            type == DotActionType.DELETE.serializedName -> actionType = DotActionDelete::class.java
            type == DotActionType.COMPLAIN.serializedName -> actionType = DotActionComplain::class.java
            else -> return null
        }
        try {
            return (gson.fromJson(json.asJsonObject, actionType) as DotAction).apply {
                var matched: DotActionType? = null
                // This looks up the enum constant that has the same string, so matched is DELETE
                // or COMPLAIN on this path.
                for (value in DotActionType.values()) {
                    if (value.serializedName == type) {
                        matched = value
                        break
                    }
                }
                this.setActionType(matched)
            }
        } catch (ignored: JsonSyntaxException) {
            // некорректный JSON — вернём null
        }
        // This is reached only after parsing throws JsonSyntaxException.
        return null
    }
}
