/*
 * Gives the message when it is non-null, even if empty, and otherwise the supplied default.
 */
package ru.meltenex.shared.video_recorder.extension

fun Throwable.messageOrDefault(default: String = "No message"): String =
    message ?: default
