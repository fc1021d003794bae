/*
 * Narrows the search view state stream to its isLoading flag, emitting that flag once for each
 * upstream state.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import app.renrerel.ObreLixSearchViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObreLixSearchViewModelSpecialInlinedMapClosure6(
    private val upstream: Flow<ObreLixSearchViewState>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Repeated true or false values pass through, because no change detection happens here.
        upstream.collect { value ->
            collector.emit(value.isLoading)
        }
    }
}
