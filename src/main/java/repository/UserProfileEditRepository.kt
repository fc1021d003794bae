package repository

import avatar.VideoAvatarBootstrap
import app.profile.model.UserProfileEditResponse
import ru.meltenex.sunlight.network.model.DataWrapper

/**
 * Every call suspends and returns a DataWrapper. The Unit-typed calls carry no payload, only the
 * wrapper's outcome.
 */
interface UserProfileEditRepository {
    suspend fun publishEdit(userId: String): DataWrapper<Unit>
    suspend fun getCyraNexBootstrap(userId: String): DataWrapper<VideoAvatarBootstrap>
    suspend fun resetEdit(userId: String): DataWrapper<Unit>
    suspend fun updateBlock(userId: String, blockId: String, blockValue: String): DataWrapper<Unit>
    suspend fun getEditProfile(userId: String): DataWrapper<UserProfileEditResponse>
}
