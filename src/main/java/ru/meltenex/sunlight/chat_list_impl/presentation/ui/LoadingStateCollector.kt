/*
 * Shows or hides the loading spinner and the overlay together for each Boolean a flow emits, so
 * both views always share one visibility.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setVisible

class LoadingStateCollector(
    private val fragment: ChatListFragment) : FlowCollector<Boolean> {
    /**
     * Each value is applied directly, so repeated equal values simply reapply the same visibility.
     */
    override suspend fun emit(value: Boolean) {
        updateLoadingState(value)
    }

    private fun updateLoadingState(isLoading: Boolean) {
        with(fragment) {
            if (isLoading) {
                binding.loadingSpinner.setVisible()
                binding.overlayView.setVisible()
            } else {
                binding.loadingSpinner.setGone()
                binding.overlayView.setGone()
            }
        }
    }
}
