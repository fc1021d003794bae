/*
 * Parses a JSON string into the caller's type, returning null for null input or malformed JSON; a
 * parse failure is logged and reported to Crashlytics.
 */
package ru.meltenex.sunlight.network.model.mapper

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class JsonDataMapper {
    companion object {
        const val TAG = "JsonViewDataMapper"
    }
    /**
     * Reified T gives T::class.java at run time, so Gson knows the target class; inline is what
     * makes that possible.
     */
    inline fun <reified T> map(text: String?): T? {

        var viewData: T? = null
        if (text == null) {
            return null
        } else {
            try {
                viewData = Gson().fromJson(text, T::class.java)
            } catch (e: JsonSyntaxException) {
                val error = "parsing view data: $text " +
                        "to class ${T::class.java} " +
                        "finished " +
                        "with exception: " +
                        "$e"
                Log.e(TAG, text)
                FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException(error))
            }
        }

        return viewData
    }
}
