/*
 * Declares a suspend, invokable call that loads a user's profile by id, wrapped in DataWrapper.
 */
package ru.meltenex.sunlight.user_profile_impl.domain.interactor.profile

import profile.response.UserProfileResponse
import ru.meltenex.sunlight.network.model.DataWrapper

interface UserProfileInteractor {
    suspend operator fun invoke(userId: String): DataWrapper<UserProfileResponse>
}
