/*
 * A Gson deserializer that chooses the notification class from the JSON "type" field. "default"
 * gives ActivitiesNotificationDefault, and any other, missing or null value gives the base
 * TypedNotification. The object is then parsed with a private lenient Gson that has the subject
 * deserializer registered. Syntax errors are logged and give an empty TypedNotification.
 */
package ru.meltenex.sunlight.play_share_user_activity.data.model.notification

import app.notification.NotificationSubject
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import notification.ActivitiesNotificationDefault
import notification.TypedNotification
import ru.meltenex.sunlight.extensions.logError
import ru.meltenex.sunlight.play_share_user_activity.data.model.subject.ActivitiesNotificationSubjectDeserializer
import java.lang.reflect.Type

class ActivitiesNotificationDeserializer constructor(
    activitiesNotificationSubjectDeserializer: ActivitiesNotificationSubjectDeserializer
) : JsonDeserializer<TypedNotification> {

    /**
     * Parsing goes through this separate Gson rather than the context. It does not have this
     * deserializer registered, so reading a TypedNotification does not call deserialize again.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(
            NotificationSubject::class.java,
            activitiesNotificationSubjectDeserializer
        )
        .setLenient()
        .create()

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): TypedNotification {
        // For example, {"type":"default"} picks ActivitiesNotificationDefault, and {"type":null}
        // or no type field picks TypedNotification. Input that is not a JSON object throws here,
        // outside the try.
        val type = when (json.asJsonObject.get("type")?.takeUnless { it.isJsonNull }?.asString) {
            "default" -> ActivitiesNotificationDefault::class.java
            else -> TypedNotification::class.java
        }

        return try {
            gson.fromJson(json.asJsonObject, type)
        } catch (e: JsonSyntaxException) {
            e.logError("ActivitiesNotificationDeserializer")
            // Only JsonSyntaxException falls back to an empty TypedNotification; other exceptions
            // reach the caller.
            TypedNotification()
        }
    }
}
