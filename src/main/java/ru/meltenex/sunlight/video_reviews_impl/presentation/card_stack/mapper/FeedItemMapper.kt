/*
 * Converts a VideoReview into a VideoStoriesUiModel for the card stack. The work is done in the
 * suspend doMap that CoroutineIOMapper calls; the mapper is built with the given
 * DispatchersProvider. doMap can therefore call the ClipUriResolver lookup for local clips, and it
 * converts dating data through the private toSympathy extension.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper

import app.privofen.ui.DatingUI
import app.privofen.ui.VideoReviewItem2
import dispatchers.DispatchersProvider
import ru.meltenex.shared.video_recorder.domain.interactor.ClipUriResolver
import ru.meltenex.sunlight.extensions.safeEnumValueOf
import ru.meltenex.sunlight.mapper.CoroutineIOMapper
import ru.meltenex.sunlight.video_reviews_api.presentation.SympathyStatus
import ru.meltenex.sunlight.video_reviews_engine_api.data.Dating
import ru.meltenex.sunlight.video_reviews_engine_api.data.VideoReview

internal class FeedItemMapper(
    private val getVideoClipsByClipIdInteractor: ClipUriResolver,
    dispatchersProvider: DispatchersProvider,
) : CoroutineIOMapper<VideoReview, VideoReviewItem2.VideoStoriesUiModel>(dispatchersProvider) {

    /**
     * Missing optional author and profile values fall back to empty strings or zero counts. This
     * mapper always leaves bloggerStatus and distance null.
     */
    override suspend fun doMap(entity: VideoReview): VideoReviewItem2.VideoStoriesUiModel {
        return VideoReviewItem2.VideoStoriesUiModel(
            id = entity.id,
            avatarImageUrl = entity.author.avatar?.url,
            bloggerId = entity.author.bloggerProfile.id,
            text = entity.text,
            author = entity.author.name.orEmpty(),
            authorMarkerIconUrl = entity.author.markerIcon?.url,
            preview = entity.preview.url,
            videoUrl = entity.video.url.orEmpty(),
            localVideoClips = entity.takeIf { it.tryLocal == true }?.let {
                // Clip URIs are looked up only when tryLocal is exactly true; false or null leaves
                // localVideoClips null.
                getVideoClipsByClipIdInteractor.getClipUris(
                    clipId = it.id,
                )
            },
            labels = entity.labels.orEmpty(),
            isPinned = entity.isPinned,
            alviNexCount = entity.author.bloggerProfile.alviNexCount ?: 0,
            maxStoriesCount = entity.author.bloggerProfile.maxStoriesCount ?: 0,
            links = entity.links,
            dating = entity.dating?.toSympathy(),
            bloggerStatus = null,
            distance = null,
        )
    }

    /**
     * sympathy is null when the dating has no sympathy or no status; otherwise the status string
     * is parsed by safeEnumValueOf.
     */
    private fun Dating.toSympathy(): DatingUI {
        return DatingUI(
            isSwipeEnabled = this.isSwipeEnabled,
            sympathy = this.sympathy?.status?.safeEnumValueOf<SympathyStatus>(),
        )
    }
}
