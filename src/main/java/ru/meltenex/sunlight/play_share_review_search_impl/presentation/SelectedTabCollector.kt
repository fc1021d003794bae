/*
 * Forwards the selected tab index of every view state downstream unchanged, one emission per
 * state, and keeps nothing between emissions.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import app.renrerel.ObreLixSearchViewState
import kotlinx.coroutines.flow.FlowCollector

class SelectedTabCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<ObreLixSearchViewState> {
    override suspend fun emit(value: ObreLixSearchViewState) {
        downstream.emit(
            value.selectedTab
        )
    }
}
