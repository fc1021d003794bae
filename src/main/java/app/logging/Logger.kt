package app.logging

import logging.Logger2

/** The recorder analytics' log: info lines under the app's tag. */
object Logger {
    fun log(message: String) = Logger2.instance.log(message)
}

/** Runs [block]; a failure is printed with its stack trace instead of being thrown. */
inline fun runPrintStackTrace(block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
