/*
 * Suspending block that pushes every progressFlow value into the fragment's setProgressVisible.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import kotlinx.coroutines.CoroutineScope

internal class ObreLixSearchFragmentInitObserversClosure1x1x6(
    private val fragment: ObreLixSearchFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection suspends here until the flow finishes or the calling coroutine is cancelled.
        fragment.viewModel.progressFlow.collect(fragment::setProgressVisible)
    }
}
