/*
 * Sends log messages and exceptions to Firebase Crashlytics, while verbose and debug output does
 * nothing. The error, exception and logError overloads only delegate to logMessage or
 * logException.
 */
package ru.meltenex.sunlight

import com.google.firebase.crashlytics.FirebaseCrashlytics

object Logger2 {

    @JvmStatic
    fun logVerbose(tag: String?, message: String?) {
        // No-op
    }

    @JvmStatic
    fun logDebug(tag: String?, message: String?) {
        // No-op
    }

    @Suppress("unused")
    @JvmStatic
    fun logException(tag: String?, throwable: Throwable?) {
        logDebug(tag, throwable?.message)
        if (throwable != null) {
            // An IllegalStateException from Crashlytics, for example when Firebase is not
            // initialized, is caught and passed to logVerbose, so it does not reach the caller.
            try {
                FirebaseCrashlytics.getInstance().recordException(throwable)
            } catch (exception: IllegalStateException) {
                logVerbose(tag, exception.toString())
            }
        }
    }

    @JvmStatic
    fun logMessage(tag: String?, message: String?) {
        logVerbose(tag, message)
        // A null message is not sent to Crashlytics.
        if (message != null) {
            try {
                FirebaseCrashlytics.getInstance().log(message)
            } catch (exception: IllegalStateException) {
                logVerbose(tag, exception.toString())
            }
        }
    }

    @JvmStatic
    fun error(tag: String?, message: String?) = logMessage(tag, message)

    @JvmStatic
    fun error(tag: String?, throwable: Throwable?) = logException(tag, throwable)

    @JvmStatic
    fun exception(tag: String?, throwable: Throwable?) = logException(tag, throwable)

    @JvmStatic
    fun logError(tag: String?, throwable: Throwable?) = logException(tag, throwable)
}
