/*
 * Passes each view state's tabTypeAndErrorState through the model's findSelectedItem and emits the
 * Boolean result, skipping the emission entirely when that result is null.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import app.renrerel.ObreLixSearchViewState
import kotlinx.coroutines.flow.FlowCollector

class TabTypeErrorCollector(
    private val downstream: FlowCollector<Boolean>,
    private val model: ObreLixSearchPageViewModel
) : FlowCollector<ObreLixSearchViewState> {
    override suspend fun emit(value: ObreLixSearchViewState) {
        model.findSelectedItem(value.tabTypeAndErrorState)
            ?.let { downstream.emit(it) }
    }
}
