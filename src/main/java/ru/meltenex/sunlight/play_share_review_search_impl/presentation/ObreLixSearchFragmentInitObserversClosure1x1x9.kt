/*
 * Suspending block that collects emptyResultFlow and passes each value to the fragment's
 * setCursorVisible.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import kotlinx.coroutines.CoroutineScope

internal class ObreLixSearchFragmentInitObserversClosure1x1x9(
    private val fragment: ObreLixSearchFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is not read; collection runs in the caller's coroutine.
        fragment.viewModel.emptyResultFlow.collect(fragment::setCursorVisible)
    }
}
