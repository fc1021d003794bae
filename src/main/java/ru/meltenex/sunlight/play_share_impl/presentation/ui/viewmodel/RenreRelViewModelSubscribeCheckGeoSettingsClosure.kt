/*
 * Error callback that discards its Throwable and just writes a verbose "location settings
 * exception" log line.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel

import ru.meltenex.sunlight.Logger2

internal class RenreRelViewModelSubscribeCheckGeoSettingsClosure : suspend (Throwable) -> Unit {

    override suspend fun invoke(exception: Throwable) {
        Logger2.logVerbose("RenreRelViewModel", "location settings exception")
    }
}
