/*
 * Maps a VideoReview entity into the card UI model through the CoroutineIOMapper base. It copies
 * the plain fields and fills in defaults for missing ones. It resolves local clip URIs when the
 * entity asks for them and maps each dot action through the injected DotActionMapper. Private
 * extensions convert the dating and hyperlink blocks, and the like-count visibility comes from the
 * feature flags.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper

import dispatchers.DispatchersProvider
import ui.labels.FeatureFlags
import app.privofen.ui.DatingUI
import app.privofen.ui.Hyperlink
import app.privofen.ui.Share
import app.privofen.ui.VideoReviewItem2
import ru.meltenex.shared.video_recorder.domain.interactor.ClipUriResolver
import ru.meltenex.sunlight.extensions.formatCount
import ru.meltenex.sunlight.extensions.normalizeAuthorName
import ru.meltenex.sunlight.extensions.safeEnumValueOf
import ru.meltenex.sunlight.mapper.CoroutineIOMapper
import ru.meltenex.sunlight.video_reviews_api.presentation.SympathyStatus
import ru.meltenex.sunlight.video_reviews_engine_api.data.Dating
import ru.meltenex.sunlight.video_reviews_engine_api.data.HyperlinkData
import ru.meltenex.sunlight.video_reviews_engine_api.data.VideoReview
import ru.meltenex.sunlight.video_reviews_engine_api.data.VideoReviewStyle

class PrivoFenUiModelMapper(
    private val defaultAuthorName: String,
    private val getVideoClipsByClipIdInteractor: ClipUriResolver,
    private val featuresConfig: FeatureFlags,
    private val dotActionsMapper: DotActionMapper,
    dispatchersProvider: DispatchersProvider
) : CoroutineIOMapper<VideoReview, VideoReviewItem2.VideoReviewUiModel>(dispatchersProvider) {

    override suspend fun doMap(entity: VideoReview): VideoReviewItem2.VideoReviewUiModel {
        val id = entity.id
        val text = entity.text
        val parsedText = entity.parsedText
        val likesText = entity.likes
        val hitsText = entity.hits
        val isLiked = entity.isLiked
        val author = entity.author
        // The default author name is used when the name is missing or its normalization yields
        // null.
        val name = author.name?.normalizeAuthorName() ?: defaultAuthorName
        val avatar = author.avatar?.url
        val markerIcon = author.markerIcon?.url
        val preview = entity.preview.url
        // A missing video URL becomes an empty string, so the UI model never receives null here.
        val videoUrl = entity.video.url.orEmpty()

        // Local clip URIs are looked up by the review id only when tryLocal is exactly true. False
        // or null leaves them null.
        val localVideoClips = if (entity.tryLocal == true) {
            getVideoClipsByClipIdInteractor.getClipUris(entity.id)
        } else {
            null
        }
        val share = entity.share?.let {
            // The share count is formatted for display, and a missing useInitUrl counts as false.
            Share(it.text.orEmpty(), it.count?.formatCount(), it.initUrl, it.useInitUrl ?: false)
        }
        val isPinned = entity.isPinned
        val commentsCount = entity.comments?.count
        val style = entity.style ?: VideoReviewStyle.DEFAULT
        val labels = entity.labels.orEmpty()
        val dynamicLinks = entity.links
        // A null isFollowed counts as followed: unSubscribed becomes false and isFollowing becomes
        // true.
        val unSubscribed = !(author.isFollowed ?: true)
        // The author's blogger profile id is passed on as bloggerId.
        val isBlog = author.bloggerProfile.id
        val isLikesVisible = featuresConfig.isLikesVisible
        val dotActions = entity.dots?.actions
        val datingHyperlink = entity.hyperlinkData?.mapAuthor()
        val dating = entity.dating?.mapSympathy()
        // Entries that DotActionMapper turns into null, which are unsupported kinds, are dropped.
        // A missing dots block leaves actions null rather than empty.
        val actions = dotActions?.mapNotNull {
            dotActionsMapper.map(it)
        }

        // bloggerStatus and distance are always null from this mapper.
        return VideoReviewItem2.VideoReviewUiModel(
            id = id,
            avatarImageUrl = avatar,
            bloggerId = isBlog,
            dating = dating,
            text = text,
            parsedText = parsedText,
            likes = likesText,
            views = hitsText,
            isLiked = isLiked,
            author = name,
            authorMarkerIconUrl = markerIcon,
            preview = preview,
            videoUrl = videoUrl,
            localVideoClips = localVideoClips,
            share = share,
            isPinned = isPinned,
            commentsCount = commentsCount,
            style = style,
            labels = labels,
            links = dynamicLinks,
            isFollowing = !unSubscribed,
            hyperlink = datingHyperlink,
            bloggerStatus = null,
            distance = null,
            isLikesVisible = isLikesVisible,
            dotActions = actions,
        )
    }

    private fun Dating.mapSympathy(): DatingUI {
        val isSwipeEnabled = isSwipeEnabled
        // The status is uppercased before the enum lookup, so "liked" is looked up as "LIKED". A
        // missing sympathy or status gives null.
        val status = sympathy?.status?.uppercase()?.safeEnumValueOf<SympathyStatus>()
        return DatingUI(
            isSwipeEnabled = isSwipeEnabled,
            sympathy = status,
        )
    }


    private fun HyperlinkData.mapAuthor(): Hyperlink {
        val link = link
        val text = label.orEmpty()
        val textUrl = image?.url.orEmpty()
        // Every missing link part becomes an empty string, so the Hyperlink fields are never null
        // even when the link itself is absent.
        val uri = link?.view.orEmpty()
        val viewData = link?.viewData.orEmpty()
        val viewTitle = link?.viewTitle.orEmpty()

        return Hyperlink(
            view = uri,
            viewData = viewData,
            viewTitle = viewTitle,
            label = text,
            imageUrl = textUrl,
        )
    }
}
