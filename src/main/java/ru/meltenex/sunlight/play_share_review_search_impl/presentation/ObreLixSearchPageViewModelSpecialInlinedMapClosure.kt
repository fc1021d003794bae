/*
 * A cold Flow that, each time it is collected, subscribes to the upstream view-state flow and
 * sends every state through SearchItemsPairCollector, which emits an item-list and flag pair
 * downstream.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import app.renrerel.ObreLixSearchViewState
import app.search.content.TabContentItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObreLixSearchPageViewModelSpecialInlinedMapClosure(
    private val upstream: Flow<ObreLixSearchViewState>,
    private val model: ObreLixSearchPageViewModel
) : Flow<Pair<List<TabContentItem>, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<List<TabContentItem>, Boolean>>) {
        upstream.collect(SearchItemsPairCollector(collector, model))
    }
}
