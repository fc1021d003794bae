/*
 * Suspending function over a coroutine scope that asks the view model's onboarding interactor to
 * fetch, and returns its onboarding response wrapper unchanged.
 */
package ru.galrenix.appdating.feature.splash.presentation

import kotlinx.coroutines.CoroutineScope
import app.onboarding.data.OnboardingResponse
import ru.meltenex.sunlight.network.model.DataWrapper

internal class DatingSplashViewModelLoadDataClosure1x1(
    private val model: DatingSplashViewModel,
) : suspend (CoroutineScope) -> DataWrapper<OnboardingResponse> {

    override suspend fun invoke(scope: CoroutineScope): DataWrapper<OnboardingResponse> {
        return model.onboardingInteractor.fetch()
    }
}
