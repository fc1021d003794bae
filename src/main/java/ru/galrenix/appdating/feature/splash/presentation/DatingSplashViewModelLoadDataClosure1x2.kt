/*
 * Suspending function over a coroutine scope that asks the view model's region interactor for
 * addresses, and returns its region detection data wrapper unchanged.
 */
package ru.galrenix.appdating.feature.splash.presentation

import kotlinx.coroutines.CoroutineScope
import dating.region.DatingDetectRegionData
import ru.meltenex.sunlight.network.model.DataWrapper

internal class DatingSplashViewModelLoadDataClosure1x2(
    private val model: DatingSplashViewModel,
) : suspend (CoroutineScope) -> DataWrapper<DatingDetectRegionData> {

    override suspend fun invoke(scope: CoroutineScope): DataWrapper<DatingDetectRegionData> {
        return model.loadRegionInteractor.getAddresses()
    }
}
