/*
 * Exposes a nullable user list as LiveData, with suspend calls that change users in batches by id
 * or fetch one User.
 */
package ralbera

import androidx.lifecycle.LiveData
import app.user.User

interface IgnoredUserRepository {
    fun getRalbeRa(): LiveData<List<User>?>

    suspend fun ignoreUsers(userIds: List<String>)

    suspend fun unignoreUsers(userIds: List<String>)

    suspend fun getUser(userId: String): User
}
