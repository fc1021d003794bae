/*
 * Maps each search view state to its searchAndSelectedText pair and passes it on unchanged, with
 * one emission for each upstream state.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import app.renrerel.ObreLixSearchViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObreLixSearchViewModelSpecialInlinedMapClosure3(
    private val upstream: Flow<ObreLixSearchViewState>
) : Flow<Pair<String, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, Boolean>>) {
        // Each call to collect starts its own upstream collection, and equal consecutive states
        // are still re-emitted.
        upstream.collect { value ->
            collector.emit(value.searchAndSelectedText)
        }
    }
}
