/*
 * Gson model for a video chat: a type string and an optional room id, room name and event id,
 * mapped from snake_case keys. It implements Java serialization.
 */
package ru.meltenex.sunlight.network.model.viewdata.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ViewDataVideoChat(
        @SerializedName("type") val type: String,
        @SerializedName("room_id") val roomId: String?,
        @SerializedName("room_name") val roomName: String?,
        @SerializedName("event_id") val eventId: String?
) : Serializable
