/*
 * Loads the account status on the IO dispatcher and passes that one response to four stores before
 * returning it. Each store receives the same DataWrapper in a fixed order.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors

import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import app.onboarding.data.OnboardingResponse
import remote.SuspendDataFetcher
import ru.meltenex.sunlight.auth_impl.onboarding.data.repository.AuthRemoteSource
import ru.meltenex.sunlight.network.model.DataWrapper
import app.state.ImageSource
import app.state.PhotoRepository
import app.state.UserProfileStorage
import app.state.UserStatusStore

class LoadOnboardingInteractorImpl(
    private val dispatchersProvider: DispatchersProvider,
    private val onboardingRepository: AuthRemoteSource,
    private val authorizationStepInfoBoundary: UserProfileStorage,
    private val locationStepInfoBoundary: UserStatusStore,
    private val slPlayInfoBoundary: PhotoRepository,
    private val notificationsInfoBoundary: ImageSource
) : SuspendDataFetcher {

    override suspend fun fetch(): DataWrapper<OnboardingResponse> = withContext(dispatchersProvider.io) {
        // Only one network call is made; every store reads this same wrapper.
        val data = onboardingRepository.getAccountStatus()
        // No status check comes first, so the stores get the wrapper even when the call failed.
        authorizationStepInfoBoundary.applyData(data, false)
        locationStepInfoBoundary.updateFromWrapper(data)
        slPlayInfoBoundary.savePhotos(data)
        notificationsInfoBoundary.saveUser(data)

        // The wrapper is returned exactly as received from getAccountStatus.
        data
    }
}
