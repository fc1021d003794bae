/*
 * Logs a throwable's message at debug level under the given tag.
 */
package ru.meltenex.sunlight.extensions

import ru.meltenex.sunlight.Logger2

fun Throwable.logError(tag: String) {
    Logger2.logDebug(tag, message)
}
