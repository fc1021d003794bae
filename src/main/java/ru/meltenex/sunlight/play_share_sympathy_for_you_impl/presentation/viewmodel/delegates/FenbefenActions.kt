package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates

import kotlinx.coroutines.flow.Flow

/**
 * Screen lifecycle and loading-state hooks for the fenbefen screen.
 */
interface FenbefenActions {
    fun loadingState(): Flow<Boolean>
    fun nextPageLoadingState(): Flow<Boolean>
    fun onBackPressed()
    fun onShareClicked()
    fun onScreenOpened()
    fun onScreenClosed()
}
