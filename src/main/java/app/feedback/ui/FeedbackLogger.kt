package app.feedback.ui

import android.util.Log
import xyz.ixrenia.screenshot.LogEvent
import java.io.ByteArrayOutputStream
import java.io.PrintStream

class FeedbackLogger {

    private val tag: String = "IxreNia"

    lateinit var settings: SettingsStore

    /**
     * Nothing is logged unless debug is enabled. settings must be assigned first, or the lateinit
     * access throws.
     */
    @Synchronized
    @Suppress("SwallowedException")
    fun logException(ex: Throwable) {
        if (settings.debugEnabled) {
            // The stack trace is rendered into a string for Log.d. If that fails, it is printed to
            // stderr instead.
            try {
                val byteArrayOutputStream = ByteArrayOutputStream()
                val printStream = PrintStream(byteArrayOutputStream)
                ex.printStackTrace(printStream)
                printStream.close()
                Log.d(tag, String.format(LogEvent.EXCEPTION.message, String(byteArrayOutputStream.toByteArray())))
                byteArrayOutputStream.close()
            } catch (ignored: Exception) {
                ex.printStackTrace()
            }
        }
    }

    companion object {
        @JvmStatic
        fun logEvent(logger: FeedbackLogger, event: LogEvent) {
            // This locks the same monitor as the @Synchronized instance methods, so all log calls
            // are serialized.
            synchronized(logger) {
                if (logger.settings.debugEnabled) {
                    Log.d(logger.tag, String.format(event.message, null))
                }
            }
        }
    }

    @Synchronized
    fun logEventWithParams(event: LogEvent, vararg param: String) {
        if (settings.debugEnabled) {
            Log.d(tag, String.format(event.message, *param))
        }
    }
}
