/*
 * Starts six coroutines in the given scope: two prebuilt observer blocks and four collectors that
 * pass the view model's search, error, loading and tab flows to the fragment.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Starts one coroutine per fragment observer in the given scope. */
internal class ObreLixSearchPageFragmentInitObserversClosure1x1(
    private val fragment: ObreLixSearchPageFragment,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each launch returns at once, so invoke finishes without waiting for any collector.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = ObreLixSearchPageFragmentInitObserversClosure1x1x1(fragment))
        scope.launch(block = ObreLixSearchPageFragmentInitObserversClosure1x1x2(fragment))
        // Each collector runs until its flow completes or the scope is cancelled.
        scope.launch {
            fragment.viewModel.searchState.collect(SearchStateCollector(fragment))
        }
        scope.launch {
            fragment.viewModel.errorState.collect { fragment.renderError(it) }
        }
        scope.launch {
            fragment.viewModel.loadingState.collect { fragment.renderLoading(it) }
        }
        scope.launch {
            fragment.viewModel.selectedTab.collect { fragment.renderSelectedTab(it) }
        }
    }
}
