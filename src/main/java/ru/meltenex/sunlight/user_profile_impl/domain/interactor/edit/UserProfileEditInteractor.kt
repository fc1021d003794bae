/*
 * Declares suspending calls that load the user's profile edit data and save one edited block,
 * given by blockId, with its new value.
 */
package ru.meltenex.sunlight.user_profile_impl.domain.interactor.edit

import app.profile.model.UserProfileEditResponse
import ru.meltenex.sunlight.network.model.DataWrapper

interface UserProfileEditInteractor {

    suspend fun loadProfileEditData(): DataWrapper<UserProfileEditResponse>

    suspend fun saveProfileEditedData(blockId: String, blockValue: String): DataWrapper<Unit>

}
