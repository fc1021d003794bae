package org.gallarel.android.sdk.internal.session.search.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The answer of a message search: the results by category. */
@JsonClass(generateAdapter = true)
data class SearchResponse(
        @Json(name = "search_categories")
        val searchCategories: SearchResponseCategories
)
