/*
 * Turns a URL-safe Base64 string into NotificationData by decoding it to UTF-8 JSON and parsing it
 * with a lazily built Gson. Any failure in decoding or parsing is logged through Logger2, and map
 * returns null instead of throwing.
 */
package app.notifications.mapping

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.network.model.notificationdata.NotificationData

class Base64NotificationMapper {

    private val gsonLazy = lazy { createGson() }
    private val gson: Gson
        get() = gsonLazy.value

    private fun createGson(): Gson = Gson()

    private fun logError(exception: Exception, entity: String?) {
        val tag = Base64NotificationMapper::class.java.simpleName
        // JSON parse errors get a message without the input; other errors, such as invalid Base64,
        // include the raw entity.
        val error = if (exception is JsonSyntaxException) {
            java.lang.IllegalArgumentException("Unable to convert json to NotificationData $exception")
        } else {
            java.lang.IllegalArgumentException("Unable to convert base64 = $entity to json $exception")
        }
        Logger2.logException(tag, error)
    }

    fun map(entity: String): NotificationData? {
        return try {
            val data = Base64.decode(entity, Base64.URL_SAFE)
            val jsonString = String(data, charset("UTF-8"))
            return gson.fromJson(jsonString, NotificationData::class.java)
        } catch (exception: Exception) {
            logError(exception, entity)
            null
        }
    }
}
