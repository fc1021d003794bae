/*
 * Forwards each collected integer to the delegate as transcode progress, with upload progress left
 * null.
 */
package ru.meltenex.shared.video_recorder.worker.delegate

import kotlinx.coroutines.flow.FlowCollector

class ProgressCollector(
    private val delegate: UploadWorkerStateHandlerDelegate
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        delegate.updateProgress(value, null)
    }
}
