package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Kind of a session description: an offer or the answer to one. */
@JsonClass(generateAdapter = false)
enum class SdpType {
    @Json(name = "offer")
    OFFER,

    @Json(name = "answer")
    ANSWER
}
