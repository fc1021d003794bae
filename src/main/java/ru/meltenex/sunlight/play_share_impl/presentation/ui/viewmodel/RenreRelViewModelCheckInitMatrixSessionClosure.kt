/*
 * Error callback that ignores its Throwable and only logs, at verbose level, that the video chat
 * session was not created.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel

import ru.meltenex.sunlight.Logger2

internal class RenreRelViewModelCheckInitMatrixSessionClosure : suspend (Throwable) -> Unit {

    override suspend fun invoke(exception: Throwable) {
        Logger2.logVerbose("RenreRelViewModel", "VideoChat session has not been created")
    }
}
