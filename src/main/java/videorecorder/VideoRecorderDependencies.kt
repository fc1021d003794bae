package videorecorder

import android.content.Context
import app.resources16.ColorResolver
import dispatchers.DispatchersProvider

/**
 * Lists what the recorder component needs from its host: dispatchers, a recording flag, a context
 * and recorder analytics.
 */
interface VideoRecorderDependencies {
    val dispatchersProvider: DispatchersProvider

    val isRecordingEnabled: Boolean

    val context: Context

    val recorderAnalytics: ColorResolver
}
