package org.gallarel.android.sdk.api.session.room.model.tombstone

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomTombstoneContent(
        /**
         * A server-defined message.
         */
        @Json(name = "body") val body: String? = null,

        /**
         * The new room the client should be visiting.
         */
        @Json(name = "replacement_room") val replacementRoomId: String?
)
