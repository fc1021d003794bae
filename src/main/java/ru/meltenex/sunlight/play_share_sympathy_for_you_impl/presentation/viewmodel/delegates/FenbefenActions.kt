package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates

import kotlinx.coroutines.flow.StateFlow

/**
 * Screen lifecycle and loading-state hooks for the fenbefen screen.
 */
interface FenbefenActions {
    fun loadingState(): StateFlow<Boolean>
    fun nextPageLoadingState(): StateFlow<Boolean>
    fun onBackPressed()
    fun onShareClicked()
    fun onScreenOpened()
    fun onScreenClosed()
}
