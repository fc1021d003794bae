/*
 * Suspending function over a coroutine scope that asks the view model's A/B tests interactor to
 * load, and returns its AbTests wrapper unchanged.
 */
package ru.galrenix.appdating.feature.splash.presentation

import kotlinx.coroutines.CoroutineScope
import ru.meltenex.sunlight.abtest.data.AbTests
import ru.meltenex.sunlight.network.model.DataWrapper

internal class DatingSplashViewModelLoadDataClosure1x4(
    private val model: DatingSplashViewModel,
) : suspend (CoroutineScope) -> DataWrapper<AbTests> {

    override suspend fun invoke(scope: CoroutineScope): DataWrapper<AbTests> {
        return model.abTestsInteractor.loadAbTests()
    }
}
