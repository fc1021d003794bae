package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper

import app.privofen.ui.DatingUiModel
import app.privofen.ui.VideoReviewItem2
import dispatchers.DispatchersProvider
import ru.meltenex.shared.video_recorder.domain.interactor.ClipUriResolver
import ru.meltenex.sunlight.mapper.CoroutineIOMapper
import ru.meltenex.sunlight.video_reviews_api.presentation.SympathyStatus
import ru.meltenex.sunlight.video_reviews_engine_api.data.Dating
import ru.meltenex.sunlight.video_reviews_engine_api.data.VideoReview

internal class FeedItemMapper(
    private val getVideoClipsByClipIdInteractor: ClipUriResolver,
    dispatchersProvider: DispatchersProvider,
) : CoroutineIOMapper<VideoReview, VideoReviewItem2.VideoStoriesUiModel>(dispatchersProvider) {

    override suspend fun doMap(entity: VideoReview): VideoReviewItem2.VideoStoriesUiModel {
        return VideoReviewItem2.VideoStoriesUiModel(
            videoId = entity.videoId,
            avatarUri = entity.author.avatar?.url,
            authorParams = entity.author.button.params,
            text = entity.text,
            nickName = entity.author.nickname.orEmpty(),
            avatarPlaceholder = entity.author.avatarPlaceholder?.url,
            videoPreview = entity.preview.url,
            videoUri = entity.video.url.orEmpty(),
            cachedVideoUri = entity.takeIf { it.tryLocal == true }?.let {
                getVideoClipsByClipIdInteractor.getClipUris(
                    clipId = it.videoId,
                )
            },
            formattedComments = entity.labels.orEmpty(),
            isPinned = entity.isPinned,
            buttonResources = entity.author.button.resources ?: 0,
            buttonLabelId = entity.author.button.labelId ?: 0,
            links = entity.links,
            sympathy = entity.dating?.toSympathy(),
            sisterInfo = null,
            ccn = null,
        )
    }

    /**
     * An unknown or missing sympathy status string maps to a null status instead of failing.
     */
    private fun Dating.toSympathy(): DatingUiModel {
        return DatingUiModel(
            isSwipeEnabled = this.isSwipeEnabled,
            status = this.sympathy?.status?.safeEnumValueOf<SympathyStatus>(),
        )
    }
}
