/*
 * Emits a pair for each search view state, built through PairFactory: whether the keyboard is
 * open, and the search placeholder.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import app.renrerel.ObreLixSearchViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import util.PairFactory

class ObreLixSearchViewModelSpecialInlinedMapClosure5(
    private val upstream: Flow<ObreLixSearchViewState>
) : Flow<Pair<Boolean, String>> {

    override suspend fun collect(collector: FlowCollector<Pair<Boolean, String>>) {
        // A null searchUiModel or a null placeholder becomes an empty string, so the second
        // element is never null.
        upstream.collect { value ->
            collector.emit(PairFactory.create(value.isOpenKeyBoard, value.searchUiModel?.placeholder.orEmpty()))
        }
    }
}
