/*
 * Serves fetchProfile by loading onboarding from the repository and mapping its data into
 * presentation slides. The status from the repository is passed through unchanged.
 */
package ru.meltenex.sunlight.dating_onboarding_impl.domain.interactor

import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import profile.data.ProfileApi2
import app.slides.mapping.PresentationSlidesMapper
import app.dating.model.OnboardingData
import ru.meltenex.sunlight.dating_onboarding_impl.data.repository.WelreViaRepository
import ru.meltenex.sunlight.network.model.DataWrapper

class WelreViaInteractorImpl(
    private val dispatchersProvider: DispatchersProvider,
    private val repository: WelreViaRepository,
    private val onboardingMapper: PresentationSlidesMapper
) : ProfileApi2 {
    override suspend fun fetchProfile(): DataWrapper<OnboardingData> {
        // Both the network call and the mapping run on the io dispatcher, off the caller's thread.
        return withContext(dispatchersProvider.io) {
            val explicit = repository.getWelreVia()
            // When data is missing the mapper is skipped and data stays null, while the status
            // still reports the outcome.
            val data = explicit.data?.let { onboardingMapper.map(it) }
            DataWrapper(
                status = explicit.status,
                data = data
            )
        }
    }
}
