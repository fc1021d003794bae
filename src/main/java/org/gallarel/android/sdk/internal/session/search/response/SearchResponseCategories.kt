package org.gallarel.android.sdk.internal.session.search.response

import com.squareup.moshi.Json

/** The categories of a search answer; the room events are the only one searched. */
data class SearchResponseCategories(
        @Json(name = "room_events")
        val roomEvents: SearchResponseRoomEvents? = null
)
