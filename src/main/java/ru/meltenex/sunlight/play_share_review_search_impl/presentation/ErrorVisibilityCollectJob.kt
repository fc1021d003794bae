/*
 * Passes each value from the view model's loading-more flow to the fragment's setErrorVisible, so
 * that flow drives the error visibility.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import kotlinx.coroutines.CoroutineScope

/**
 * Renders the error visibility
 */
internal class ErrorVisibilityCollectJob(
    private val fragment: ObreLixSearchFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collecting suspends here until the flow completes or the calling coroutine is cancelled.
        fragment.viewModel.loadingMoreFlow.collect(fragment::setErrorVisible)
    }
}
