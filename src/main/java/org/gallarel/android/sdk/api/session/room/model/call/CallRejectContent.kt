package org.gallarel.android.sdk.api.session.room.model.call

import signaling.CallInviteContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The content of a m.call.reject event.
 */
@JsonClass(generateAdapter = true)
data class CallRejectContent(
        /**
         * The ID of the call this event relates to.
         */
        @Json(name = "call_id")
        override val callId: String,
        /**
         * A unique identifier for the party that is sending this event.
         */
        @Json(name = "party_id")
        override val partyId: String? = null,
        /**
         * The version of the VoIP specification this message adheres to.
         */
        @Json(name = "version")
        override val version: String?,
        /**
         * The reason the call was rejected.
         */
        @Json(name = "reason")
        val reason: EndCallReason? = null
) : CallInviteContent
