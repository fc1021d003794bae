/*
 * Flow that maps view states to search item lists through SearchItemsCollector, which also
 * refreshes the view model's pendingItems before each emission.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import app.renrerel.ObreLixSearchViewState
import app.search.content.SearchItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObreLixSearchViewModelSpecialInlinedMapClosure2(
    private val upstream: Flow<ObreLixSearchViewState>,
    private val viewModel: ObreLixSearchViewModel,
) : Flow<List<SearchItem>> {
    override suspend fun collect(collector: FlowCollector<List<SearchItem>>) {
        upstream.collect(SearchItemsCollector(collector, viewModel))
    }
}
