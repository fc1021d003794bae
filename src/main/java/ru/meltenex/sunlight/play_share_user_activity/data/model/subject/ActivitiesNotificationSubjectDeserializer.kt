/*
 * Parses a notification subject by choosing its class from the JSON "type" field and then reading
 * the whole object with the injected Gson. A "default" type maps to
 * ActivitiesNotificationDefaultSubject, and every other type maps to the base NotificationSubject.
 * A JsonSyntaxException is logged and turned into an empty NotificationSubject instead of being
 * thrown.
 */
package ru.meltenex.sunlight.play_share_user_activity.data.model.subject

import app.notification.ActivitiesNotificationDefaultSubject
import app.notification.NotificationSubject
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type
import ru.meltenex.sunlight.extensions.logError
import ru.meltenex.sunlight.network.di.DefaultGson

class ActivitiesNotificationSubjectDeserializer(
    @DefaultGson private val gson: Gson
) : JsonDeserializer<NotificationSubject> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): NotificationSubject {
        // A missing "type" field becomes an empty string, which falls through to the base
        // NotificationSubject class.
        val type = json.asJsonObject["type"]?.asString.orEmpty()

        val resultClazz = when (type) {
            DEFAULT_SUBJECT_TYPE -> ActivitiesNotificationDefaultSubject::class.java
            else -> NotificationSubject::class.java
        }
        return try {
            gson.fromJson(
                json.asJsonObject,
                resultClazz
            )
        } catch (err: JsonSyntaxException) {
            err.logError("ActivitiesNotificationSubjectDeserializer")
            // The exception is not passed on to the caller; the caller gets an empty subject
            // instead.
            NotificationSubject()
        }
    }

    private companion object {
        const val DEFAULT_SUBJECT_TYPE = "default"
    }
}
