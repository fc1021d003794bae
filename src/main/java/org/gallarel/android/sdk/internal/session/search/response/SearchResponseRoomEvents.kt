/*
 * Holds room-event search results; every field is nullable, defaults to null and maps to the JSON
 * key named in its annotation.
 */
package org.gallarel.android.sdk.internal.session.search.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponseRoomEvents(
        @Json(name = "results")
        val results: List<SearchResponseItem>? = null,

        @Json(name = "count")
        val count: Int? = null,

        @Json(name = "highlights")
        val highlights: List<String>? = null,

        @Json(name = "next_batch")
        val nextBatch: String? = null
)
