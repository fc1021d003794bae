/*
 * Describes the left side of an informer row; a hand-written Gson deserializer reads each key on
 * its own, so absent keys give empty or null fields, and @Parcelize supplies the parcel code.
 */
package com.vk.api.generated.superApp.dto

import android.os.Parcelable
import app.superapp.widget.TextBlock
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.lang.reflect.Type

/**
 * The left side of an informer row: its kind ("type") and what that kind shows, an image, a
 * counter or a text.
 */
@Parcelize
data class SuperAppUniversalWidgetTypeInformerRowLeftDto(
    @SerializedName("type")
    val type: String,
    @SerializedName("image")
    val image: SuperAppUniversalWidgetImageBlockDto? = null,
    @SerializedName("counter")
    val counter: Int? = null,
    @SerializedName("text")
    val text: TextBlock? = null,
) : Parcelable {

    class Deserializer : JsonDeserializer<SuperAppUniversalWidgetTypeInformerRowLeftDto> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext,
        ): SuperAppUniversalWidgetTypeInformerRowLeftDto {
            val obj = json.asJsonObject
            // A missing "type" becomes "" to fit the non-null field; image and text go back
            // through the context to whatever adapters Gson holds for them; counter comes only
            // from a primitive, so an object or array gives null.
            return SuperAppUniversalWidgetTypeInformerRowLeftDto(
                type = obj.get("type")?.asString.orEmpty(),
                image = obj.get("image")?.let { context.deserialize(it, SuperAppUniversalWidgetImageBlockDto::class.java) },
                counter = obj.get("counter")?.takeIf { it.isJsonPrimitive }?.asInt,
                text = obj.get("text")?.let { context.deserialize(it, TextBlock::class.java) },
            )
        }
    }
}
