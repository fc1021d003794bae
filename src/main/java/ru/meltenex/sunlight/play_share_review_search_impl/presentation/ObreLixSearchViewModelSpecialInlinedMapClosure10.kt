/*
 * Flow of Boolean error flags: each collect wraps the downstream collector in HasErrorCollector,
 * which emits isHasError for every upstream view state.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import app.renrerel.ObreLixSearchViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObreLixSearchViewModelSpecialInlinedMapClosure10(
    private val upstream: Flow<ObreLixSearchViewState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HasErrorCollector(collector))
    }

}
