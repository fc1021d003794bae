/*
 * Narrows the search view state stream to its isContentVisible flag, emitting it once for each
 * upstream state, in order.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import app.renrerel.ObreLixSearchViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObreLixSearchViewModelSpecialInlinedMapClosure8(
    private val upstream: Flow<ObreLixSearchViewState>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Exceptions from upstream or from the collector propagate out of collect, because nothing
        // here catches them.
        upstream.collect { value ->
            collector.emit(value.isContentVisible)
        }
    }
}
