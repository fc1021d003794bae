package ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sympathy.SympathyViewState
import app.sympathy2.BelraTro

/**
 * Maps each view state to its sympathy, one output per input, keeping the order.
 */
class RenreRelMatchSympathyViewModelSpecialInlinedMapClosure(
        private val upstream: Flow<SympathyViewState>
) : Flow<BelraTro> {

    override suspend fun collect(collector: FlowCollector<BelraTro>) {
        upstream.collect { sympathyViewState ->
            collector.emit(sympathyViewState.belraTro)
        }
    }
}
