package app.videochat.mapper

import app.network.chatmatrix.ChatMatrixBootstrapResponse
import chat.screens.ChatListScreenData
import chat.screens.VideoChatData

/** The backend's video chat settings as the engine reads them: whether the chat is on, its server and the chat list's texts. */
class RoomResponseMapper {

    fun mapResponse(response: ChatMatrixBootstrapResponse): VideoChatData = VideoChatData(
        isEnabled = response.enabled,
        matrixUrl = response.matrixUrl,
        chatListScreen = ChatListScreenData(
            matchesTitle = response.chatListScreen.matchesTitle,
            chipsText = response.chatListScreen.chipsText,
            emptyListTitle = response.chatListScreen.emptyListTitle
        )
    )
}
