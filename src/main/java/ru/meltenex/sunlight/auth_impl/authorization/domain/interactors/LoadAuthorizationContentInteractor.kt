/*
 * Fetches account details from the remote source on the IO dispatcher, then writes them into the
 * user profile storage and the image source, and returns the response status.
 */
package ru.meltenex.sunlight.auth_impl.authorization.domain.interactors

import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import app.state.ImageSource
import app.state.UserProfileStorage
import ru.meltenex.sunlight.auth_impl.onboarding.data.repository.AuthRemoteSource
import ru.meltenex.sunlight.network.model.Status

class LoadAuthorizationContentInteractor(
    private val onboardingRepository: AuthRemoteSource,
    private val authorizationStepInfoBoundary: UserProfileStorage,
    private val dispatchersProvider: DispatchersProvider,
    private val notificationsInfoBoundary: ImageSource
) {
    /**
     * The two stores are updated in order, before the status is returned; if the fetch throws,
     * neither store is touched.
     */
    suspend fun loadAuthorizationContent(): Status = withContext(dispatchersProvider.io) {
        val authorizationContent = onboardingRepository.getAccountDetails()
        authorizationStepInfoBoundary.applyData(authorizationContent, true)
        notificationsInfoBoundary.saveUser(authorizationContent)
        authorizationContent.status
    }
}
