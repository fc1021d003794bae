/*
 * Suspending block that sends every hasMoreFlow value to the fragment's setViewPagerVisible.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import kotlinx.coroutines.CoroutineScope

internal class ObreLixSearchFragmentInitObserversClosure1x1x8(
    private val fragment: ObreLixSearchFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing after this collect runs until the flow ends.
        fragment.viewModel.hasMoreFlow.collect(fragment::setViewPagerVisible)
    }
}
