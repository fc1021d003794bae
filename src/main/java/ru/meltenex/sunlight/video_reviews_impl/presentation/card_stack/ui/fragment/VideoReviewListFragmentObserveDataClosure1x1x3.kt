/*
 * Subscribes to videoReviewEffects with a VideoReviewEffectCollector. Each effect comes back
 * through forwardVideoReviewEffect to handleVideoReviewEffect on the fragment, and collect keeps
 * the block suspended while the flow stays active.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal class VideoReviewListFragmentObserveDataClosure1x1x3(private val fragment: VideoReviewListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.fragment.viewModel.videoReviewEffects.collect(VideoReviewEffectCollector(this.fragment))
    }

    companion object {
        suspend fun forwardVideoReviewEffect(fragment: VideoReviewListFragment, e: VideoReviewEffect) {
            fragment.handleVideoReviewEffect(e)
        }
    }
}
