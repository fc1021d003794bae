/*
 * Watches the transcoder's state flow and hands progress changes to a ProgressCollector built on
 * the delegate, ignoring all other state kinds.
 */
package ru.meltenex.shared.video_recorder.worker.delegate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ru.meltenex.shared.video_recorder.converter.Transcoder

internal class UploadWorkerStateHandlerDelegateStartObserversClosure2(
    private val delegate: UploadWorkerStateHandlerDelegate
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only multiples of seven pass, and consecutive repeats collapse: progress 7, 7, 12, 14
        // delivers 7 then 14.
        delegate.videoConverter.getStateFlow()
            .filterIsInstance<Transcoder.TranscodeState.ProgressChanged>()
            .map { it.progress }
            .filter { it % 7 == 0 }
            .distinctUntilChanged()
            .collect(ProgressCollector(delegate))
    }
}
