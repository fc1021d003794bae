package logging

import android.util.Log

/**
 * The app's log facade: writes to the Android log under [TAG] (or a given tag). The "IfDev" calls build
 * their message only when debug logging is on for [TAG]. The counts tell callers whether any output is
 * installed (the Android log is the one output).
 */
object Logger2 {
    const val TAG = "Sunlight"

    private const val OUTPUTS = 1

    /** A logger bound to one tag. */
    class TaggedLogger(private val tag: String) {
        fun log(message: String) {
            Log.i(tag, message)
        }

        fun info(message: String) {
            Log.i(tag, message)
        }

        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }
    }

    @JvmStatic
    val instance: TaggedLogger = TaggedLogger(TAG)

    @JvmStatic
    fun getLogger(): TaggedLogger = instance

    @JvmStatic
    fun withTag(tag: String): TaggedLogger = TaggedLogger(tag)

    @JvmStatic
    fun handlerCount(): Int = OUTPUTS

    @JvmStatic
    fun loggerCount(): Int = OUTPUTS

    @JvmStatic
    fun outputCount(): Int = OUTPUTS

    @JvmStatic
    @JvmOverloads
    fun d(t: Throwable?, message: String? = null) {
        Log.d(TAG, message ?: t?.message.orEmpty(), t)
    }

    @JvmStatic
    @JvmOverloads
    fun e(t: Throwable?, message: String? = null) {
        Log.e(TAG, message ?: t?.message.orEmpty(), t)
    }

    @JvmStatic
    fun log(message: String) = instance.log(message)

    @JvmStatic
    fun debug(tag: String?, message: String) {
        Log.d(tag ?: TAG, message)
    }

    @JvmStatic
    fun warning(tag: String?, message: String) {
        Log.w(tag ?: TAG, message)
    }

    fun debugIfDev(message: () -> String) {
        if (Log.isLoggable(TAG, Log.DEBUG)) Log.d(TAG, message())
    }

    fun warnIfDev(message: () -> String) {
        if (Log.isLoggable(TAG, Log.DEBUG)) Log.w(TAG, message())
    }

    fun errorIfDev(t: Throwable? = null, message: () -> String) {
        if (Log.isLoggable(TAG, Log.DEBUG)) Log.e(TAG, message(), t)
    }

    /** A debug line whose text is built only when debug logging is on for [TAG]. */
    fun d(message: () -> String) = debugIfDev(message)
}
