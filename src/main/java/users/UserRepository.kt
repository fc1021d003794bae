package users

import app.user.model.UserInfoModel
import chat.screens.VideoChatModel
import javax.inject.Inject

/**
 * The other member of a chat room as the header's user: the video chat screen puts it in place of
 * the user it was opened with once the room is known.
 */
class UserRepository @Inject constructor() {

    fun map(chatRoom: VideoChatModel): UserInfoModel = UserInfoModel(
        nickname = chatRoom.nickname,
        avatarUrl = chatRoom.avatarUrl,
        id = chatRoom.otherMemberId,
        isBlocked = chatRoom.isOtherUserBlocked,
    )
}
