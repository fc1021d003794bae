/*
 * Collects VideoReviewEffect values that VideoReviewListFragmentObserveDataClosure1x1x3 reads from
 * videoReviewEffects. Each one goes through that closure's companion, one at a time, before the
 * next value is taken.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

// Forwards each effect to the fragment's handleVideoReviewEffect
internal class VideoReviewEffectCollector(private val fragment: VideoReviewListFragment) : FlowCollector<VideoReviewEffect> {
    override suspend fun emit(value: VideoReviewEffect) {
        this.emitVideoReviewEffect(value)
    }

    private suspend fun emitVideoReviewEffect(e: VideoReviewEffect) {
        VideoReviewListFragmentObserveDataClosure1x1x3.forwardVideoReviewEffect(this.fragment, e)
    }
}
