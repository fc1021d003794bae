/*
 * Starts a fixed set of coroutines for a search fragment: invoking this class with a scope
 * launches eleven blocks, each built around the same fragment, so the fragment is the only input
 * they share.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ObreLixSearchFragmentInitObserversClosure1x1(
    private val fragment: ObreLixSearchFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each launch returns at once, so invoke finishes before the blocks have done much; the blocks
     * run concurrently in no set order, and cancelling the scope cancels all eleven.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = SearchStateCollectJob(fragment = fragment))
        scope.launch(block = ItemsCollectJob(fragment = fragment))
        scope.launch(block = SearchFlagCollectJob(fragment = fragment))
        scope.launch(block = ObreLixSearchFragmentInitObserversClosure1x1x4(fragment = fragment))
        scope.launch(block = ObreLixSearchFragmentInitObserversClosure1x1x5(fragment = fragment))
        scope.launch(block = ObreLixSearchFragmentInitObserversClosure1x1x6(fragment = fragment))
        scope.launch(block = ObreLixSearchFragmentInitObserversClosure1x1x7(fragment = fragment))
        scope.launch(block = ObreLixSearchFragmentInitObserversClosure1x1x8(fragment = fragment))
        scope.launch(block = ObreLixSearchFragmentInitObserversClosure1x1x9(fragment = fragment))
        scope.launch(block = ErrorVisibilityCollectJob(fragment = fragment))
        scope.launch(block = ClearSearchCollectJob(fragment = fragment))
    }
}
