/*
 * Copies each state's history items into the view model's pendingItems, which
 * FilteredStateCollector compares later states against, then emits the mapped history list.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import app.renrerel.ObreLixSearchViewState
import app.search.content.SearchItem
import kotlinx.coroutines.flow.FlowCollector

class SearchItemsCollector(
    private val collector: FlowCollector<List<SearchItem>>,
    private val viewModel: ObreLixSearchViewModel,
) : FlowCollector<ObreLixSearchViewState> {
    override suspend fun emit(value: ObreLixSearchViewState) {
        // Clearing first means a state with null history leaves pendingItems empty instead of
        // keeping stale items.
        viewModel.pendingItems.clear()
        value.historyUiModel?.items?.let { viewModel.pendingItems.addAll(it) }

        collector.emit(
            viewModel.historyItemMapper.mapHistory(value.historyUiModel)
        )
    }
}
