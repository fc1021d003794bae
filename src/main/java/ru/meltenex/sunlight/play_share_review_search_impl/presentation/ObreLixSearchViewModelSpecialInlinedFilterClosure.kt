/*
 * Flow that drops view states whose history items equal the view model's pendingItems;
 * FilteredStateCollector, wrapped around each downstream collector, does the comparison.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import app.renrerel.ObreLixSearchViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObreLixSearchViewModelSpecialInlinedFilterClosure(
    private val upstream: Flow<ObreLixSearchViewState>,
    private val viewModel: ObreLixSearchViewModel,
) : Flow<ObreLixSearchViewState> {
    override suspend fun collect(collector: FlowCollector<ObreLixSearchViewState>) {
        upstream.collect(FilteredStateCollector(collector, viewModel))
    }
}
