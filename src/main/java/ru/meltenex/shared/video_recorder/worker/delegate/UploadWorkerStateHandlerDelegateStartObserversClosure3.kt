package ru.meltenex.shared.video_recorder.worker.delegate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter

internal class UploadWorkerStateHandlerDelegateStartObserversClosure3(
    private val delegate: UploadWorkerStateHandlerDelegate
) : suspend (CoroutineScope) -> Unit {

    /**
     * Only uploader progress values divisible by 5 are forwarded, so 0, 5, 50 and 100 reach the
     * notification.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delegate.tusCoroutineUploader.getProgressFlow()
            .filter { progress -> progress % 5 == 0 } // Passes only progress values that are multiples of 5
            .collect(ProgressFlowCollector(delegate))
    }
}
