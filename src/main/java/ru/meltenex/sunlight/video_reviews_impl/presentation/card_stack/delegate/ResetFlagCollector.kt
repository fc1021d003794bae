/*
 * Turns a Boolean flow into filter resets: each true value restores the default filters and then
 * clears the list's URL parameters.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

import kotlinx.coroutines.flow.FlowCollector

/**
 * Слушает [PrivoFenListDelegate.observeFiltersReset] и,
 * при получении `true`, вызывает полный сброс фильтров.
 */
internal class ResetFlagCollector(
    private val impl: PrivoFenFiltersDelegateImpl,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onResetFlag(value)
    }

    private suspend fun onResetFlag(f: Boolean) {
        if (f.not()) return
        // This also emits a back-press action, marks filters as off and clears the saved filters.
        impl.resetFilters()
        impl.privoFenListDelegate?.clearUrlParams()
    }
}
