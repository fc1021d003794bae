package org.gallarel.android.sdk.internal.session.search.response

import com.squareup.moshi.Json
import org.gallarel.android.sdk.api.session.events.model.Event

/** The events before and after a search hit, with the tokens to page further. */
data class SearchResponseEventContext(
        @Json(name = "events_before")
        val eventsBefore: List<Event> = emptyList(),
        @Json(name = "events_after")
        val eventsAfter: List<Event> = emptyList(),
        @Json(name = "start")
        val start: String? = null,
        @Json(name = "end")
        val end: String? = null
)
