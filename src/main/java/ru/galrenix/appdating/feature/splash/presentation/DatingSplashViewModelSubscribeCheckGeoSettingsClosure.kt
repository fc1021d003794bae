/*
 * Handles a geo settings error by logging one fixed verbose message; the throwable's details are
 * not logged.
 */
package ru.galrenix.appdating.feature.splash.presentation

import ru.meltenex.sunlight.Logger2

internal class DatingSplashViewModelSubscribeCheckGeoSettingsClosure : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        Logger2.logVerbose("DatingSplashViewModel", "location settings exception")
    }
}
