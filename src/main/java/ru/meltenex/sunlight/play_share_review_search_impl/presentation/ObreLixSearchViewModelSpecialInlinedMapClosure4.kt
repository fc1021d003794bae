/*
 * Turns each search view state into a pair of its tab UI models and its selectedTab value, built
 * through PairFactory, so subscribers get the tabs and the selection together.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import app.norroza.ui.RenreRelTabUiModel
import app.renrerel.ObreLixSearchViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import util.PairFactory

class ObreLixSearchViewModelSpecialInlinedMapClosure4(
    private val upstream: Flow<ObreLixSearchViewState>
) : Flow<Pair<List<RenreRelTabUiModel>, Int>> {

    override suspend fun collect(collector: FlowCollector<Pair<List<RenreRelTabUiModel>, Int>>) {
        // Emit suspends until the collector has handled the pair, so upstream proceeds only as
        // fast as downstream consumes.
        upstream.collect { value ->
            collector.emit(PairFactory.create(value.tabsUiModel, value.selectedTab))
        }
    }
}
