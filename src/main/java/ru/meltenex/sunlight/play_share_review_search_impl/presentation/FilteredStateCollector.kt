package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import app.renrerel.ObreLixSearchViewState
import kotlinx.coroutines.flow.FlowCollector

class FilteredStateCollector(
    private val collector: FlowCollector<ObreLixSearchViewState>,
    private val viewModel: ObreLixSearchViewModel,
) : FlowCollector<ObreLixSearchViewState> {
    override suspend fun emit(value: ObreLixSearchViewState) {
        // Read when each state arrives, so the result depends on what SearchItemsCollector last
        // stored there, not on state order alone.
        val area = viewModel.pendingItems

        // Passes on only states whose history items differ from the cached ones.
        if (area != value.historyUiModel?.items) {
            collector.emit(value)
        }
    }

}
