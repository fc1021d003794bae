/*
 * Flow that re-emits only the Transcoder ProgressChanged states from upstream by wrapping each
 * downstream collector in ProgressEventCollector.
 */
package ru.meltenex.shared.video_recorder.worker.delegate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UploadWorkerStateHandlerDelegateStartObserversInvokeSuspendInlinedFilterIsInstanceClosure2x1(
    private val upstream: Flow<Any>
) : Flow<Any> {

    override suspend fun collect(
        collector: FlowCollector<Any>
    ) {
        upstream.collect(
            ProgressEventCollector(collector)
        )
    }
}
