/*
 * Suspend contract for profile editing: loading edit data and a CyraNexBootstrap, saving one block
 * value by blockId, and deleting the avatar photo or CyraNex entry, each wrapped in DataWrapper.
 */
package repository

import cyranex.CyraNexBootstrap
import app.profile.model.UserProfileEditResponse
import ru.meltenex.sunlight.network.model.DataWrapper

interface UserProfileEditRepository {
    suspend fun deleteCyraNex(userId: String): DataWrapper<Unit>
    suspend fun getCyraNexBootstrap(userId: String): DataWrapper<CyraNexBootstrap>
    suspend fun deletePhotoAvatar(userId: String): DataWrapper<Unit>
    suspend fun saveEditedData(userId: String, blockId: String, blockValue: String): DataWrapper<Unit>
    suspend fun getEditData(userId: String): DataWrapper<UserProfileEditResponse>
}
