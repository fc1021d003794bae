/*
 * Flow of integers that collects upstream through ProgressFilterCollector, so downstream receives
 * only values divisible by 5.
 */
package ru.meltenex.shared.video_recorder.worker.delegate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UploadWorkerStateHandlerDelegateStartObserversInvokeSuspendInlinedFilterClosure2x1(
    private val upstream: Flow<Int>
) : Flow<Int> {
    override suspend fun collect(
        collector: FlowCollector<Int>
    ) {
        upstream.collect(
            ProgressFilterCollector(collector)
        )
    }
}
