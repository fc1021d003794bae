/*
 * Narrows the search view state stream to its isTabVisible flag, with one emission for each
 * upstream state, in order.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import app.renrerel.ObreLixSearchViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObreLixSearchViewModelSpecialInlinedMapClosure7(
    private val upstream: Flow<ObreLixSearchViewState>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // This runs in the collector's coroutine, so cancelling the collector also ends the
        // upstream collection.
        upstream.collect { value ->
            collector.emit(value.isTabVisible)
        }
    }
}
