/*
 * Holds the sympathy screen state and publishes each change through a shared flow that replays the
 * latest value to new collectors.
 */
package sympathy

import app.sympathy2.BelraTro
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SympathyViewModel(
    private val initialState: SympathyViewState
) {

    private val mutableState: MutableSharedFlow<SympathyViewState>
    val state: SharedFlow<SympathyViewState>
    private var current: SympathyViewState

    init {
        // A replay of one with DROP_OLDEST means tryEmit always succeeds and only the newest state
        // is kept.
        mutableState = MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST)
        mutableState.tryEmit(initialState)
        state = mutableState.asSharedFlow()
        current = initialState
    }

    private fun publish(value: SympathyViewState) {
        mutableState.tryEmit(value)
        current = value
    }
    fun updateBelraTro(belraTro: BelraTro?) {
        publish(current.copy(belraTro = belraTro))
    }
}
