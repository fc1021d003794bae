/*
 * Wraps the upstream view-state flow so that each collect passes every state through
 * TabPlaceholderPairCollector, yielding the model's tab placeholder string paired with a flag.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import app.renrerel.ObreLixSearchViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObreLixSearchPageViewModelSpecialInlinedMapClosure2(
    private val upstream: Flow<ObreLixSearchViewState>,
    private val model: ObreLixSearchPageViewModel
) : Flow<Pair<String, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, Boolean>>) {
        upstream.collect(TabPlaceholderPairCollector(collector, model))
    }
}
