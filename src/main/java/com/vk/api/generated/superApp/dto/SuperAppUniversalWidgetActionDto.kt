/*
 * Models a universal widget action as a sealed family of Parcelable subtypes, one per JSON "type"
 * value. Gson hands the raw object to Deserializer, which reads "type" and then deserializes the
 * same object as the matching subtype. Each subtype gets its parcel code from @Parcelize, so
 * parcelling works per subtype.
 */
package com.vk.api.generated.superApp.dto

import android.os.Parcelable
import app.superapp.widget.SuperAppUniversalWidgetActionOpenAppAppLaunchParamsDto
import app.superapp.widget.SuperAppUniversalWidgetActionOpenAssistantSuggestDto
import app.superapp.widget.SuperAppUniversalWidgetActionSendMessageMessageDto
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.lang.reflect.Type

/**
 * What a tap on a universal widget element does; the JSON "type" field picks the subtype, whose
 * payload is the matching action DTO.
 */
sealed class SuperAppUniversalWidgetActionDto : Parcelable {

    @Parcelize
    data class OpenApp(
        @SerializedName("app_launch_params")
        val appLaunchParams: SuperAppUniversalWidgetActionOpenAppAppLaunchParamsDto,
        @SerializedName("url")
        val url: String? = null,
    ) : SuperAppUniversalWidgetActionDto()

    @Parcelize
    data class OpenAssistant(
        @SerializedName("suggest")
        val suggest: SuperAppUniversalWidgetActionOpenAssistantSuggestDto,
    ) : SuperAppUniversalWidgetActionDto()

    @Parcelize
    data class SendMessage(
        @SerializedName("message")
        val message: SuperAppUniversalWidgetActionSendMessageMessageDto,
    ) : SuperAppUniversalWidgetActionDto()

    class Deserializer : JsonDeserializer<SuperAppUniversalWidgetActionDto> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext,
        ): SuperAppUniversalWidgetActionDto {
            // A missing "type" key gives null here and falls to the else branch, so the message
            // reads "no mapping for the type:null".
            val type = json.asJsonObject.get("type")?.asString
            // The whole object, not a nested payload, is deserialized as the chosen subtype, so
            // its fields sit beside "type"; the "type" value itself is kept in no subtype.
            return when (type) {
                "open_app" -> context.deserialize(json, OpenApp::class.java)
                "open_assistant" -> context.deserialize(json, OpenAssistant::class.java)
                "send_message" -> context.deserialize(json, SendMessage::class.java)
                else -> throw JsonParseException("no mapping for the type:$type")
            }
        }
    }
}
