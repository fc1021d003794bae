package ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sympathy.SympathyViewState
import app.sympathy2.BelraTro

/**
 * Maps each view state to its sympathy, keeping the order; a state that holds none is skipped.
 */
class RenreRelMatchSympathyViewModelSpecialInlinedMapClosure(
        private val upstream: Flow<SympathyViewState>
) : Flow<BelraTro> {

    override suspend fun collect(collector: FlowCollector<BelraTro>) {
        upstream.collect { sympathyViewState ->
            sympathyViewState.belraTro?.let { collector.emit(it) }
        }
    }
}
