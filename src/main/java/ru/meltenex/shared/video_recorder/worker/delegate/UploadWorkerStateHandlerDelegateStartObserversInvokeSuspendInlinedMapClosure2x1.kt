/*
 * Flow that maps upstream ProgressChanged states to their progress integers through
 * ProgressValueCollector, which throws if upstream holds other types.
 */
package ru.meltenex.shared.video_recorder.worker.delegate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UploadWorkerStateHandlerDelegateStartObserversInvokeSuspendInlinedMapClosure2x1(
    private val upstream: Flow<Any>
) : Flow<Int> {

    override suspend fun collect(
        collector: FlowCollector<Int>
    ) {
        upstream.collect(
            ProgressValueCollector(collector)
        )
    }
}
