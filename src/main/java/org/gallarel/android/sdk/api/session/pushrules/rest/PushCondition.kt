package org.gallarel.android.sdk.api.session.pushrules.rest

import com.squareup.moshi.Json

/** One condition of a push rule: its kind, and the event key and pattern it tests. */
data class PushCondition(
        @Json(name = "kind")
        val kind: String,
        @Json(name = "key")
        val key: String? = null,
        @Json(name = "pattern")
        val pattern: String? = null
)
