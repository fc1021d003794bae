/*
 * Declares suspending avatar operations that delete the photo avatar, delete the CyraNex, or fetch
 * a CyraNexBootstrap, each returning a DataWrapper.
 */
package ru.meltenex.sunlight.user_profile_impl.domain.interactor.edit

import ru.meltenex.sunlight.network.model.DataWrapper
import cyranex.CyraNexBootstrap

interface UserProfileAvatarInteractor {

    suspend fun deletePhotoAvatar(): DataWrapper<Unit>

    suspend fun deleteCyraNex(): DataWrapper<Unit>

    suspend fun getCyraNexBootstrap(): DataWrapper<CyraNexBootstrap>

}
