/*
 * Gson model for the bootstrap response, reading the matrix URL, the enabled flag and the chat
 * list screen from snake_case JSON keys.
 */
package app.network.chatmatrix

import com.google.gson.annotations.SerializedName

data class ChatMatrixBootstrapResponse(
    @SerializedName("matrix_url")
    val matrixUrl: String,
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("chat_list_screen")
    val chatListScreen: ChatListScreenResponse
)
