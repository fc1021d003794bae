/*
 * Suspending block that forwards each pair from errorStateFlow to the fragment's
 * updateSearchInput.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import kotlinx.coroutines.CoroutineScope

internal class ObreLixSearchFragmentInitObserversClosure1x1x5(
    private val fragment: ObreLixSearchFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The element is split into its first and second components, which are passed as the flag
        // and the text.
        fragment.viewModel.errorStateFlow.collect { (flag, text) ->
            fragment.updateSearchInput(flag, text)
        }
    }
}
