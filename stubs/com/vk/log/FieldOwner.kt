// Stand-in for VK's logging library (com.vk.log.FieldOwner), which no registry serves: messages and
// exceptions go to the platform log.
package com.vk.log

import android.util.Log

object FieldOwner {
    private const val TAG = "VKLog"

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun logException(e: Throwable) {
        Log.e(TAG, e.message.orEmpty(), e)
    }

    /** The session management's names: l logs a message, i an exception with a tag, error an exception. */
    fun l(message: String) = log(message)

    fun i(e: Throwable, message: String) {
        Log.e(TAG, message, e)
    }

    fun error(e: Throwable) = logException(e)
}
