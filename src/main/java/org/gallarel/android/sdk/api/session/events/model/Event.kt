package org.gallarel.android.sdk.api.session.events.model

import com.squareup.moshi.Json

/**
 * An event of a chat room as the server sends it: its type, id, sender, time and content.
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
        val roomId: String? = null
)
