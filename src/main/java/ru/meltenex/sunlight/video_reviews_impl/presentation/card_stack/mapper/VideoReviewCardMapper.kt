package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper

import app.player.PlayerVideoModel
import app.privofen.ui.VideoReviewItem2

/**
 * Builds player models for review and story cards; neither one sets regularUrls.
 */
class VideoReviewCardMapper(
    private val sourceMapper: SourceMapper,
) {

    fun mapReview(videoReview: VideoReviewItem2.VideoReviewUiModel): PlayerVideoModel {
        return PlayerVideoModel(
            id = videoReview.id,
            localUrls = videoReview.localVideoClips,
            clipUrl = videoReview.videoUrl,
            regularUrls = null,
            analytic = sourceMapper.map(videoReview.source),
        )
    }

    fun mapStory(videoStory: VideoReviewItem2.VideoStoriesUiModel): PlayerVideoModel {
        return PlayerVideoModel(
            id = videoStory.id,
            localUrls = videoStory.localVideoClips,
            clipUrl = videoStory.videoUrl,
            regularUrls = null,
            analytic = sourceMapper.map(videoStory.source),
            videoClips = videoStory.videoClips.orEmpty().map { it.url },
        )
    }
}
