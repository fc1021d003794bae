/*
 * Declares a suspend, invokable call that unblocks a user by id and returns a Status.
 */
package ru.meltenex.sunlight.user_profile_impl.domain.interactor.profile

import ru.meltenex.sunlight.network.model.Status

interface UnblockUserInteractor {
    suspend operator fun invoke(userId: String): Status
}
