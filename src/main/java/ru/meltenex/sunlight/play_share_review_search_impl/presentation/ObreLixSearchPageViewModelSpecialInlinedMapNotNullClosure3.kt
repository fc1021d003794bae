/*
 * Maps each search view state to a Boolean by passing its tab-loading flag to the view model's
 * findSelectedItem, emitting results in upstream order.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.renrerel.ObreLixSearchViewState

class ObreLixSearchPageViewModelSpecialInlinedMapNotNullClosure3(
    private val flow: Flow<ObreLixSearchViewState>,
    private val model: ObreLixSearchPageViewModel,
): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect { value ->
            model.findSelectedItem(value.isTabContentLoading)?.let {
                collector.emit(it)
            }
        }
    }
}
