/*
 * Works as a hand-written map: collecting it collects the source once and wraps the downstream
 * collector, so each view state is passed on in order, on the caller's coroutine, as its cursor
 * flag.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import app.renrerel.ObreLixSearchViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each view state of [source] to its cursor visibility flag. */
internal class ObreLixSearchViewModelSpecialInlinedMapClosure9(private val source: Flow<ObreLixSearchViewState>) :
    Flow<Boolean> {
    private class Collector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<ObreLixSearchViewState> {
        override suspend fun emit(viewState: ObreLixSearchViewState) {
            // Suspends until downstream accepts the value, so the source waits on slow collectors.
            collector.emit(viewState.isCursorVisible)
        }
    }

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(Collector(collector))
    }
}
