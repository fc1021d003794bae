/*
 * Suspending block that collects the view model's pageTabsFlow and hands each value to an
 * ItemsPositionCollector built around the same fragment.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import kotlinx.coroutines.CoroutineScope

internal class ObreLixSearchFragmentInitObserversClosure1x1x4(
    private val fragment: ObreLixSearchFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new collector is created on each invoke.
        fragment.viewModel.pageTabsFlow.collect(ItemsPositionCollector(fragment))
    }
}
