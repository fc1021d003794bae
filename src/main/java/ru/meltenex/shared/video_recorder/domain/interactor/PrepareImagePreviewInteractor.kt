/*
 * Builds preview files for recorded videos in the background, on a private coroutine scope running
 * on the default dispatcher. Each prepare call launches its own job. The supervisor job keeps one
 * failed job from cancelling the others, and the handler logs the failure. Jobs launched after
 * cancel never run, because the scope stays cancelled.
 */
package ru.meltenex.shared.video_recorder.domain.interactor

import dispatchers.DispatchersProvider
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class PrepareImagePreviewInteractor(
    dispatchersProvider: DispatchersProvider,
    private val createPreviewFileForVideoInteractor: CreatePreviewFileForVideoInteractor
) {
    private val exceptionHandler: CoroutineExceptionHandler =
        PrepareImagePreviewExceptionHandler(CoroutineExceptionHandler)

    private val scope = CoroutineScope(
        SupervisorJob() + dispatchersProvider.default + exceptionHandler
    )

    fun cancel() {
        scope.cancel()
    }

    fun prepare(file: File) {
        scope.launch {
            createPreviewFileForVideoInteractor.createPreviewFile(file)
        }
    }

    /**
     * Only the first clip gets a preview. An empty list makes first() throw inside the coroutine,
     * where the handler logs it.
     */
    fun prepare(clips: List<File>) {
        scope.launch {
            createPreviewFileForVideoInteractor.createPreviewFile(clips.first())
        }
    }
}
