package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import signaling.CallInviteContent

/**
 * The content of a call negotiation event: a new session description for a call under way.
 */
@JsonClass(generateAdapter = true)
data class CallNegotiateContent(
        @Json(name = "call_id")
        override val callId: String,
        @Json(name = "party_id")
        override val partyId: String? = null,
        /** How long, in milliseconds, the description is valid. */
        @Json(name = "lifetime")
        val lifetime: Int?,
        @Json(name = "description")
        val description: Description? = null,
        @Json(name = "version")
        override val version: String?
) : CallInviteContent {

    @JsonClass(generateAdapter = true)
    data class Description(
            @Json(name = "type")
            val type: SdpType?,
            @Json(name = "sdp")
            val sdp: String?
    )
}
