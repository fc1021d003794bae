/*
 * Supplies recorder preferences backed by the private SharedPreferences file named below. Each
 * getStore call wraps that file in a new RecorderPreferences instance.
 */
package app.recorder

import android.content.Context
import android.content.SharedPreferences
import preferences.delegate.BasePreferences

object AppContainer {
    class RecorderPreferences(sharedPref: SharedPreferences) : BasePreferences(sharedPref) {

        /**
         * Stored under TUS_CHUNK_SIZE, with 1024 * 1024 = 1,048,576 given as the default.
         */
        var tusChunkSize by intPreference(TUS_CHUNK_SIZE, 1024 * 1024)

        companion object {
            const val TUS_CHUNK_SIZE = "tus_chunk_size"
        }
    }

    fun getStore(context: Context) = RecorderPreferences(
        context.getSharedPreferences(
            "video_recorder_configuration",
            Context.MODE_PRIVATE
        )
    )
}
