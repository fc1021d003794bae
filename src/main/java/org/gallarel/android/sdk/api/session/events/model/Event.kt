package org.gallarel.android.sdk.api.session.events.model

import com.squareup.moshi.Json

/**
 * An event of a chat room as the server sends it: its type, id, sender, time and content, with the
 * transaction it was sent under; [sendState] tells how far this device's own send of it has got.
 */
data class Event(
        @Json(name = "type")
        val type: String? = null,
        @Json(name = "event_id")
        val eventId: String? = null,
        @Json(name = "content")
        val content: Map<String, Any?>? = null,
        @Json(name = "prev_content")
        val prevContent: Map<String, Any?>? = null,
        @Json(name = "origin_server_ts")
        val originServerTs: Long? = null,
        @Json(name = "sender")
        val senderId: String? = null,
        @Json(name = "state_key")
        val stateKey: String? = null,
        @Json(name = "room_id")
        val roomId: String? = null,
        @Json(name = "unsigned")
        val unsignedData: UnsignedData? = null,
) {
    @Transient
    var sendState: SendState = SendState.SYNCED
}

/** What the server adds to an event: the sender's transaction id, given to the sender alone. */
data class UnsignedData(
        @Json(name = "transaction_id")
        val transactionId: String? = null
)

/** How far the send of an event of this device has got; events from the server are [SYNCED]. */
enum class SendState {
    UNKNOWN,
    SENDING,
    SENT,
    SYNCED,
    UNDELIVERED;

    fun isSent(): Boolean = this == SENT || this == SYNCED
}
