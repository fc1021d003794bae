/*
 * Flow that turns view states into (isContentVisible, searchAndSelectedText, selectedTab) triples
 * by wrapping the downstream collector in RightPaginationCollector.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import app.renrerel.ObreLixSearchViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObreLixSearchViewModelDispatchStateForSetRightPaginationInlinedMapClosure(
    private val upstream: Flow<ObreLixSearchViewState>,
) : Flow<Triple<Boolean, Pair<String, Boolean>, Int>> {
    override suspend fun collect(collector: FlowCollector<Triple<Boolean, Pair<String, Boolean>, Int>>) {
        // Each collect call subscribes to upstream again, so every collector gets its own mapping.
        upstream.collect(RightPaginationCollector(collector))
    }
}
