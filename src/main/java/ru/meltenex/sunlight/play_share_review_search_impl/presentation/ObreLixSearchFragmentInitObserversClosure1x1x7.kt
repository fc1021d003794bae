/*
 * Suspending block that collects historyVisibleFlow and passes each value to the fragment's
 * setTabLayoutVisible.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import kotlinx.coroutines.CoroutineScope

internal class ObreLixSearchFragmentInitObserversClosure1x1x7(
    private val fragment: ObreLixSearchFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The bound method reference sends each value straight to that one fragment instance.
        fragment.viewModel.historyVisibleFlow.collect(fragment::setTabLayoutVisible)
    }
}
