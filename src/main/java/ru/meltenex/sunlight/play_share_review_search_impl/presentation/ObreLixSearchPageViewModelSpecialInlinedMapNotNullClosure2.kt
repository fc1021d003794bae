/*
 * Turns upstream view states into Booleans through TabTypeErrorCollector; states whose model
 * lookup yields null produce no emission, so downstream may see fewer values than upstream.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import app.renrerel.ObreLixSearchViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObreLixSearchPageViewModelSpecialInlinedMapNotNullClosure2(
    private val upstream: Flow<ObreLixSearchViewState>,
    private val model: ObreLixSearchPageViewModel
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(TabTypeErrorCollector(collector, model))
    }
}
