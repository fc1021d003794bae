/*
 * Exposes the selected tab index of each upstream view state by collecting upstream through
 * SelectedTabCollector; nothing is cached between collections.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import app.renrerel.ObreLixSearchViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObreLixSearchPageViewModelSpecialInlinedMapClosure3(
    private val upstream: Flow<ObreLixSearchViewState>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(SelectedTabCollector(collector))
    }
}
