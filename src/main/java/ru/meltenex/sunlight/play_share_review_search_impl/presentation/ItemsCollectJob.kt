/*
 * Forwards every list emitted by the view model's content-items flow to the fragment's
 * setSearchResults to render the search results.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import kotlinx.coroutines.CoroutineScope

/**
 * Render items
 */
internal class ItemsCollectJob(
    private val fragment: ObreLixSearchFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.contentItemsFlow.collect(fragment::setSearchResults)
    }
}
