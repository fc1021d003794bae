/*
 * Sends each search UI model emitted by the view model to the fragment's setCancelButtonText,
 * keeping the cancel button in step.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import kotlinx.coroutines.CoroutineScope

/**
 * Renders the search state
 */
internal class SearchStateCollectJob(
    private val fragment: ObreLixSearchFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.searchUiModelFlow.collect(fragment::setCancelButtonText)
    }
}
