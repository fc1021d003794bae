/*
 * Collector that forwards each view state's searchUiModel, including null, to the wrapped
 * collector, giving a flow of nullable search UI models.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import app.norroza.ui.RenreRelSearchUiModel
import app.renrerel.ObreLixSearchViewState
import kotlinx.coroutines.flow.FlowCollector

class SearchUiModelCollector(
    private val collector: FlowCollector<RenreRelSearchUiModel?>,
) : FlowCollector<ObreLixSearchViewState> {
    override suspend fun emit(value: ObreLixSearchViewState) {
        collector.emit(value.searchUiModel)
    }
}
