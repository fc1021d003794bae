/*
 * Holds an image's size variants and cut style, built by a hand-written Gson deserializer that
 * tolerates missing fields and parcelled through @Parcelize.
 */
package com.vk.api.generated.superApp.dto

import android.os.Parcelable
import app.superapp.widget.WidgetImageItem
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import kotlinx.parcelize.Parcelize
import java.lang.reflect.Type

/**
 * One image of a universal widget (an avatar, an icon): its sizes as image items and how it is cut.
 */
@Parcelize
data class SuperAppUniversalWidgetImageBlockDto(
    @SerializedName("items")
    val items: List<WidgetImageItem>,
    @SerializedName("style")
    val style: String? = null,
) : Parcelable {

    class Deserializer : JsonDeserializer<SuperAppUniversalWidgetImageBlockDto> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext,
        ): SuperAppUniversalWidgetImageBlockDto {
            val obj = json.asJsonObject
            // The TypeToken keeps the List element type that erasure would drop; a missing or null
            // "items" falls through to an empty list, so items is never null.
            val items: List<WidgetImageItem> = obj.get("items")
                ?.let { context.deserialize(it, object : TypeToken<List<WidgetImageItem>>() {}.type) }
                ?: emptyList()
            // style is taken only from a JSON primitive, so null, an object or an array gives
            // null, and a number such as 2 becomes "2".
            return SuperAppUniversalWidgetImageBlockDto(
                items = items,
                style = obj.get("style")?.takeIf { it.isJsonPrimitive }?.asString,
            )
        }
    }
}
