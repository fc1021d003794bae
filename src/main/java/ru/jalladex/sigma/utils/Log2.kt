package ru.jalladex.sigma.utils

/**
 * Keeps the logging call sites while producing no output.
 */
internal object Log2 {
    // Logging calls are no-ops.
    fun logDebug(tag: String?, message: String) {
    }

    fun logWarning(tag: String?, message: String) {
    }
}
