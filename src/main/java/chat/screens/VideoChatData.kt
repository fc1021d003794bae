/*
 * Groups the video chat enabled flag, matrixUrl and the chat list screen texts.
 */
package chat.screens

data class VideoChatData(
    val isEnabled: Boolean,
    val matrixUrl: String,
    val chatListScreen: ChatListScreenData
)
