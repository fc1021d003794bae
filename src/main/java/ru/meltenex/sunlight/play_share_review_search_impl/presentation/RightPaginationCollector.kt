/*
 * Collector that packs three view state fields into a Triple, in the order isContentVisible,
 * searchAndSelectedText, selectedTab, and emits it downstream.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import app.renrerel.ObreLixSearchViewState
import kotlinx.coroutines.flow.FlowCollector

class RightPaginationCollector(
    private val collector: FlowCollector<Triple<Boolean, Pair<String, Boolean>, Int>>,
) : FlowCollector<ObreLixSearchViewState> {
    override suspend fun emit(value: ObreLixSearchViewState) {
        collector.emit(Triple(value.isContentVisible, value.searchAndSelectedText, value.selectedTab))
    }
}
