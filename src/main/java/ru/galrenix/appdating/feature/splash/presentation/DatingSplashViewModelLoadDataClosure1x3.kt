/*
 * Suspending function over a coroutine scope that asks the view model's config interactor to load,
 * and returns its config data wrapper unchanged.
 */
package ru.galrenix.appdating.feature.splash.presentation

import app.dating.config.DatingConfigData
import kotlinx.coroutines.CoroutineScope
import ru.meltenex.sunlight.network.model.DataWrapper

internal class DatingSplashViewModelLoadDataClosure1x3(
    private val model: DatingSplashViewModel,
) : suspend (CoroutineScope) -> DataWrapper<DatingConfigData> {

    override suspend fun invoke(scope: CoroutineScope): DataWrapper<DatingConfigData> {
        return model.configInteractor.loadConfig()
    }
}
