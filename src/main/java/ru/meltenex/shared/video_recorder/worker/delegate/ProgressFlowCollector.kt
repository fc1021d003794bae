/*
 * Forwards each upload progress value to the delegate, first refreshing the foreground
 * notification and then the reported progress.
 */
package ru.meltenex.shared.video_recorder.worker.delegate

import kotlinx.coroutines.flow.FlowCollector

class ProgressFlowCollector(private val delegate: UploadWorkerStateHandlerDelegate) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        delegate.showForegroundNotification(uploadProgress = value)

        delegate.updateProgress(uploadProgress = value)
    }
}
