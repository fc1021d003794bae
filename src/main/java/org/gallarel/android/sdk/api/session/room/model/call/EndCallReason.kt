package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Why a call ended or was rejected, as the reason field of the call events names it. */
@JsonClass(generateAdapter = false)
enum class EndCallReason {
    @Json(name = "user_hangup")
    USER_HANGUP,

    @Json(name = "user_busy")
    USER_BUSY,

    @Json(name = "invite_timeout")
    INVITE_TIMEOUT,

    @Json(name = "ice_failed")
    ICE_FAILED,

    @Json(name = "unknown_error")
    UNKNOWN_ERROR
}
