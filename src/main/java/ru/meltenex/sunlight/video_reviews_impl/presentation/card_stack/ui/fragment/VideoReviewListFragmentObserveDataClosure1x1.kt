/*
 * Fans out the fragment's data observation into separate coroutines inside one given scope. Each
 * launch returns at once, so all collectors run side by side and a suspended stream does not hold
 * up the others. The launch order only fixes the order in which they are started. Every coroutine
 * shares the same fragment reference and is a child of the scope, so cancelling the scope cancels
 * them all.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts one collecting coroutine per observed stream of the fragment's view model.
internal class VideoReviewListFragmentObserveDataClosure1x1(
    private val fragment: VideoReviewListFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * invoke never waits on any collector; it only schedules the launches and returns once all of
     * them are queued.
     */
    override suspend fun invoke(scope: CoroutineScope) {

        scope.launch(block = VideoReviewListFragmentObserveDataClosure1x1x1(fragment))

        scope.launch(block = VideoReviewListFragmentObserveDataClosure1x1x2(fragment))

        scope.launch(block = VideoReviewListFragmentObserveDataClosure1x1x3(fragment))

        scope.launch(block = VideoReviewListFragmentObserveDataClosure1x1x4(fragment))

        scope.launch(block = VideoReviewListFragmentObserveDataClosure1x1x5(fragment))

        scope.launch(block = VideoReviewListFragmentObserveDataClosure1x1x6(fragment))

        scope.launch(block = VideoReviewListFragmentObserveDataClosure1x1x7(fragment))

        scope.launch(block = VideoReviewListFragmentObserveDataClosure1x1x8(fragment))

        // This stream is collected inline rather than through its own block class. collect
        // suspends until the flow completes or this coroutine is cancelled, and hands each value
        // to a BooleanStateCollector bound to the fragment.
        scope.launch {
            fragment.viewModel.booleanStateFlow().collect(BooleanStateCollector(fragment))
        }

        scope.launch(block = VideoReviewListFragmentObserveDataClosure1x1x10(fragment))

        scope.launch(block = VideoReviewListFragmentObserveDataClosure1x1x11(fragment))

        scope.launch(block = VideoReviewListFragmentObserveDataClosure1x1x12(fragment))

        scope.launch(block = VideoReviewListFragmentObserveDataClosure1x1x13(fragment))

        scope.launch(block = VideoReviewListFragmentObserveDataClosure1x1x14(fragment))

        scope.launch(block = VideoReviewListFragmentObserveDataClosure1x1x15(fragment))

        scope.launch(block = VideoReviewListFragmentObserveDataClosure1x1x16(fragment))
    }
}
