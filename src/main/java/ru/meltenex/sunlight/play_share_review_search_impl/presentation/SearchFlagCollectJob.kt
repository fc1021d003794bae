/*
 * Collects the view model's query flow and pushes each text and selection flag into the fragment's
 * search field.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import kotlinx.coroutines.CoroutineScope

/**
 * Renders states
 */
internal class SearchFlagCollectJob(
    private val fragment: ObreLixSearchFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The emitted value is destructured, so its first component is the text and its second is
        // the selection flag.
        fragment.viewModel.queryFlow.collect { (text, isSelected) ->
            fragment.setSearchText(text, isSelected)
        }
    }
}
