package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json

/** The content of a text message. */
data class MessageTextContent(@Json(name = "body") val body: String)
