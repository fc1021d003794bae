/*
 * Decodes a URL-safe Base64 string into ViewData by parsing the UTF-8 JSON with a Gson that routes
 * ViewData through ViewDataDeserializer. Failures are recorded to Crashlytics and logged, and map
 * then returns null.
 */
package app.notifications.mapping

import android.util.Base64
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import ru.meltenex.sunlight.network.model.mapper.ViewDataDeserializer
import ru.meltenex.sunlight.network.model.viewdata.ViewData

class Base64ViewDataMapper(private val firebaseCrashlytics: FirebaseCrashlytics) {

    /**
     * The Gson and its adapter are built on the first map call, not at construction.
     */
    private val gsonLazy = lazy { createGson() }
    private val gson: Gson
        get() = gsonLazy.value

    private fun createGson(): Gson = GsonBuilder()
        .registerTypeAdapter(ViewData::class.java, ViewDataDeserializer())
        .create()

    private fun logError(exception: Exception, entity: String?) {
        val tag = Base64ViewDataMapper::class.java.simpleName
        // Parse errors leave the input out of the message; decoding and other errors include the
        // raw entity.
        val error: Throwable = if (exception is JsonSyntaxException) {
            IllegalArgumentException("Unable to convert json to ViewData $exception")
        } else {
            IllegalArgumentException("Unable to convert base64 = $entity to json $exception")
        }
        firebaseCrashlytics.recordException(error)
        Log.e(tag, error.toString())
    }

    fun map(entity: String): ViewData? {
        return try {
            // URL_SAFE expects - and _ in place of + and /. Other input can make decode throw
            // IllegalArgumentException, which is caught below.
            val data = Base64.decode(entity, Base64.URL_SAFE)
            val jsonString = String(data, charset("UTF-8"))
            return gson.fromJson(jsonString, ViewData::class.java)
        } catch (exception: Exception) {
            logError(exception, entity)
            null
        }
    }
}
