package com.vk.superapp.core.utils

import android.util.Log

/**
 * The sign-in and mini-app libraries' log, written to the platform log under one tag.
 */
object VKCLogger {
    private const val TAG = "VKC"

    /** The logger itself, under the shrunk name that its Java-style callers use. */
    @JvmField
    val a = this

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun d(throwable: Throwable?) {
        Log.d(TAG, throwable?.message.orEmpty(), throwable)
    }

    @JvmStatic
    fun d(message: String, throwable: Throwable?) {
        Log.d(TAG, message, throwable)
    }

    /** A debug message, under the shrunk name that its callers use. */
    fun b(message: String) = d(message)

    @JvmStatic
    fun debug(message: String?) = d(message.orEmpty())

    @JvmStatic
    fun i(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun info(message: String?) = i(message.orEmpty())

    @JvmStatic
    fun log(message: String) = i(message)

    @JvmStatic
    fun logInfo(message: String) = i(message)

    @JvmStatic
    fun warn(message: String?) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun logWarning(message: String) = warn(message)

    @JvmStatic
    fun e(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun error(message: String, throwable: Throwable?) {
        Log.e(TAG, message, throwable)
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
