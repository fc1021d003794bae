package com.vk.superapp.core.utils

import android.util.Log

/**
 * The sign-in and mini-app libraries' log, written to the platform log under one tag and to the logger
 * that the kit's debug settings give, if any.
 */
object VKCLogger {
    private const val TAG = "VKC"

    /** The logger itself, under the shrunk name that its Java-style callers use. */
    @JvmField
    val a = this

    @Volatile
    private var logger: Logger? = null

    /** The lowest priority that the API SDK's log writes. */
    val logLevel: Int = Log.DEBUG

    @JvmStatic
    fun setLogger(logger: Logger) {
        this.logger = logger
    }

    private fun write(priority: Int, message: String?, throwable: Throwable? = null) {
        when (priority) {
            Log.DEBUG -> Log.d(TAG, message, throwable)
            Log.INFO -> Log.i(TAG, message, throwable)
            Log.WARN -> Log.w(TAG, message, throwable)
            else -> Log.e(TAG, message, throwable)
        }
        logger?.log(priority, message.orEmpty(), throwable)
    }

    @JvmStatic
    fun d(message: String) {
        write(Log.DEBUG, message)
    }

    @JvmStatic
    fun d(throwable: Throwable?) {
        write(Log.DEBUG, throwable?.message.orEmpty(), throwable)
    }

    @JvmStatic
    fun d(message: String, throwable: Throwable?) {
        write(Log.DEBUG, message, throwable)
    }

    /** A debug message, under the shrunk name that its callers use. */
    fun b(message: String) = d(message)

    @JvmStatic
    fun debug(message: String?) = d(message.orEmpty())

    @JvmStatic
    fun i(message: String) {
        write(Log.INFO, message)
    }

    @JvmStatic
    fun info(message: String?) = i(message.orEmpty())

    @JvmStatic
    fun log(message: String) = i(message)

    @JvmStatic
    fun logInfo(message: String) = i(message)

    @JvmStatic
    fun warn(message: String?) {
        write(Log.WARN, message)
    }

    @JvmStatic
    fun logWarning(message: String) = warn(message)

    @JvmStatic
    fun e(message: String) {
        write(Log.ERROR, message)
    }

    @JvmStatic
    fun error(message: String, throwable: Throwable?) {
        write(Log.ERROR, message, throwable)
    }

    @JvmStatic
    fun error(throwable: Throwable?) = error(throwable?.message.orEmpty(), throwable)

    @JvmStatic
    fun logError(message: String) = e(message)

    @JvmStatic
    fun logError(message: String, throwable: Throwable?) = error(message, throwable)

    @JvmStatic
    fun logError(throwable: Throwable?) = error(throwable)

    @JvmStatic
    fun logException(throwable: Throwable?) = error(throwable)

    @JvmStatic
    fun e(throwable: Throwable?) = error(throwable)

    @JvmStatic
    fun error(message: String?) = e(message.orEmpty())
}
