/*
 * Stores a queued request as its type plus a payload serialized to a nullable string, so it can be
 * saved as a database row and rebuilt later. from() serializes a payload, fromCursor() rebuilds an
 * entry from a row, and to() turns the string back into a typed value, so the three must agree on
 * each type's format.
 */
package ru.ixrenia.sdk.api.network.entities

import android.database.Cursor
import xyz.ixrenia.screenshot.SdkComponentHolder
import xyz.ixrenia.screenshot.checkReceiverJC

data class QueueData (
    val requestType: RequestType,
    var data: String?
) {

    /**
     * T is reified so that T::class.java can be passed to Gson for screenshot and answer payloads.
     */
    inline fun <reified T> to(): T {
        val result = when (requestType) {
            RequestType.GET_CAMPAIGNS -> {
                TODO()
            }
            RequestType.POST_VISITS -> {
                // Visit payloads are plain number strings, so "42" gives 42 and null data gives
                // null.
                val integer: Int? = data?.toInt()
                integer
            }
            RequestType.POST_SCREENSHOT, RequestType.POST_ANSWERS -> {
                val clazz = T::class.java
                val a = SdkComponentHolder.getSdkComponent().gson().fromJson(data, clazz)
                a
            }
        }
        return result as T
    }

    companion object {
        fun from(requestType: RequestType, data: Any?): QueueData {
            val serializedData = if (data == null) {
                null
            } else {
                // Visits keep toString(), so campaign id 42 is stored as "42", while screenshot
                // and answer payloads become Gson JSON.
                when (requestType) {
                    RequestType.GET_CAMPAIGNS -> null
                    RequestType.POST_VISITS -> data.toString()
                    else -> SdkComponentHolder.getSdkComponent().gson().toJson(data)
                }
            }
            return QueueData(requestType, serializedData)
        }

        fun fromCursor(cursor: Cursor): QueueData? {
            val count = cursor.count
            checkReceiverJC(String.Companion)
            // An empty cursor gives null; otherwise the cursor must already be on a row, with the
            // RequestType ordinal in column 1 and the nullable payload in column 2.
            return if (count == 0) {
                null
            } else {
                QueueData(
                    RequestType.values()[cursor.getInt(1)],
                    if (cursor.isNull(2)) null else cursor.getString(2)
                )
            }
        }
    }

}
