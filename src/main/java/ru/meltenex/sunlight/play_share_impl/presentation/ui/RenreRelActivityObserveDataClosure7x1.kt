package ru.meltenex.sunlight.play_share_impl.presentation.ui

import kotlinx.coroutines.CoroutineScope

internal class RenreRelActivityObserveDataClosure7x1(
    private val activity: RenreRelActivity
) : suspend (CoroutineScope) -> Unit {
    /**
     * Collection runs inside the receiver scope's coroutine and stops when that scope is
     * cancelled.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        // The progress flow never completes, so this suspends until cancelled
        activity.vm.loadingState.collect(ProgressCollector(activity))
    }
}
