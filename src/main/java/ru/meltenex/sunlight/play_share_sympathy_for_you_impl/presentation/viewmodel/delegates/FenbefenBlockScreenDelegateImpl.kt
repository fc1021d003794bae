/*
 * Toggles two shared boolean flags from screen events and exposes each as a read-only StateFlow.
 * Opening the screen sets the navigation flag to false and a share click sets it to true. Closing
 * the screen sets the tab-layout flag to false and back press sets it to true. Both mutable flows
 * come from the constructor, so other holders see and can change the same values.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates

import dispatchers.DispatchersProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.meltenex.shared.core.mvvm.base.BaseViewModelDelegate

class FenbefenBlockScreenDelegateImpl(
    dispatchersProvider: DispatchersProvider,
    private val blockNavigationMutableFlow: MutableStateFlow<Boolean>,
    private val blockTabLayoutMutableFlow: MutableStateFlow<Boolean>,
) : BaseViewModelDelegate(dispatchersProvider), FenbefenActions {

    /**
     * Setting a flag to the value it already holds emits nothing new, because StateFlow drops
     * equal updates.
     */
    private val blockNavigationState: StateFlow<Boolean> = blockNavigationMutableFlow.asStateFlow()

    private val blockTabLayoutState: StateFlow<Boolean> = blockTabLayoutMutableFlow.asStateFlow()

    override fun onScreenOpened() {
        // The emit runs in a launched coroutine, so the flag may still hold its old value when
        // this method returns.
        scope.launch {
            blockNavigationMutableFlow.emit(false)
        }
    }

    override fun onScreenClosed() {
        scope.launch {
            blockTabLayoutMutableFlow.emit(false)
        }
    }

    override fun loadingState(): StateFlow<Boolean> = blockNavigationState

    override fun onBackPressed() {
        scope.launch {
            blockTabLayoutMutableFlow.emit(true)
        }
    }

    override fun onShareClicked() {
        scope.launch {
            blockNavigationMutableFlow.emit(true)
        }
    }

    override fun nextPageLoadingState(): StateFlow<Boolean> = blockTabLayoutState
}
