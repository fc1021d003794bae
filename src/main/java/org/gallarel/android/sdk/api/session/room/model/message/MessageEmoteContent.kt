package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json

/** The content of an emote message (an emoji or action). */
data class MessageEmoteContent(@Json(name = "body") val body: String)
