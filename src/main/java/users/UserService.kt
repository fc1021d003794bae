package users

import androidx.lifecycle.LiveData
import app.user.User

/** The users that the chat session knows, and the ones its user ignores. */
interface UserService {
    fun getUsersLive(): LiveData<List<User>>

    suspend fun ignoreUserIds(userIds: List<String>)

    suspend fun unIgnoreUserIds(userIds: List<String>)
}
