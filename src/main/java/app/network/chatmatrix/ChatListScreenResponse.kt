package app.network.chatmatrix

import com.google.gson.annotations.SerializedName

/** The chat list screen's texts as the backend sends them. */
data class ChatListScreenResponse(
    @SerializedName("matches_title")
    val matchesTitle: String,
    @SerializedName("chips_text")
    val chipsText: String,
    @SerializedName("empty_list_title")
    val emptyListTitle: String
)
