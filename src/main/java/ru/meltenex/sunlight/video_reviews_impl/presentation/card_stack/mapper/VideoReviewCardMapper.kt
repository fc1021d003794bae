/*
 * Turns review and story UI models into player video models. Both keep the id, local clips and
 * video URL, leave the product article null, and take their analytics from SourceMapper, so a
 * missing source leaves analytics null.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper

import app.player.PlayerVideoModel
import app.privofen.ui.VideoReviewItem2

class VideoReviewCardMapper(
    private val sourceMapper: SourceMapper,
) {

    fun mapReview(videoReview: VideoReviewItem2.VideoReviewUiModel): PlayerVideoModel {
        return PlayerVideoModel(
            id = videoReview.id,
            localVideoClips = videoReview.localVideoClips,
            videoUrl = videoReview.videoUrl,
            productArticle = null,
            analytic = sourceMapper.map(videoReview.source),
        )
    }

    /**
     * Unlike reviews, stories also pass on each clip's URL in clip order. A null clip list gives
     * an empty list.
     */
    fun mapStory(videoStory: VideoReviewItem2.VideoStoriesUiModel): PlayerVideoModel {
        return PlayerVideoModel(
            id = videoStory.id,
            localVideoClips = videoStory.localVideoClips,
            videoUrl = videoStory.videoUrl,
            productArticle = null,
            analytic = sourceMapper.map(videoStory.source),
            videoUrls = videoStory.videoClips.orEmpty().map { it.url },
        )
    }
}
