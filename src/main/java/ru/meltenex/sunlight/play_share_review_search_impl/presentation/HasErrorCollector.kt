/*
 * Maps each view state to its isHasError flag and emits that flag downstream, turning a state flow
 * into a Boolean error-status flow.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import app.renrerel.ObreLixSearchViewState
import kotlinx.coroutines.flow.FlowCollector

class HasErrorCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<ObreLixSearchViewState> {
    override suspend fun emit(value: ObreLixSearchViewState) {
        collector.emit(value.isHasError)
    }
}
