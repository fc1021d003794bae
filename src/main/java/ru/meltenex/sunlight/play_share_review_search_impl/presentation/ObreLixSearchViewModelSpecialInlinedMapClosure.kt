/*
 * Flow that projects each view state to its nullable searchUiModel by wrapping the downstream
 * collector in SearchUiModelCollector on every collect.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import app.renrerel.ObreLixSearchViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.norroza.ui.RenreRelSearchUiModel

class ObreLixSearchViewModelSpecialInlinedMapClosure(
    private val upstream: Flow<ObreLixSearchViewState>,
) : Flow<RenreRelSearchUiModel?> {
    override suspend fun collect(collector: FlowCollector<RenreRelSearchUiModel?>) {
        upstream.collect(SearchUiModelCollector(collector))
    }
}
