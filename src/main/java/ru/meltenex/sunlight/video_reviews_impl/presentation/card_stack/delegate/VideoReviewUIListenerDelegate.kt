/*
 * Turns user actions on video review cards into work for the screen. Most handlers launch a
 * coroutine on the delegate's own scope and emit a VideoReviewAction into the shared effect flow
 * for the screen to collect. The like handler checks the session first, then calls the interactor
 * and analytics. The stories handler works out which clip was tapped, emits it, then reports it.
 * The blogger handler calls the router and profile navigator directly, without a coroutine.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.profile.navigation.UserProfileNavigator
import reviewanalytics.VideoReviewAnalyticsEvent
import review.feed.FeedRequest
import review.feed.eventSource
import app.router.DefaultsHolder
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.session.SessionInfoProvider
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.PrivoFenInteractor
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.dialog.AuthDialogData
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewAction
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack.VideoReviewActionListener
import app.privofen.ui.DotAction
import app.privofen.ui.Hyperlink
import app.privofen.ui.VideoReviewItem2.VideoReviewUiModel
import app.privofen.ui.VideoReviewItem2.VideoStoriesUiModel

class VideoReviewUIListenerDelegate(

    private val customerId: String,
    private val fromRenreRel: Boolean,
    private val videoReviewNavModel: FeedRequest,

    private val profileLauncher: UserProfileNavigator,
    private val router: DefaultsHolder,
    internal val mutableVideoReviewEffectFlow: MutableSharedFlow<VideoReviewAction>,
    dispatchersProvider: DispatchersProvider,

    private val sessionInfoProvider: SessionInfoProvider,
    private val privoFenInteractor: PrivoFenInteractor,
    private val analytics: Analytics
) : VideoReviewActionListener {

    /**
     * Installed into the scope below, so uncaught failures from coroutines launched here are
     * passed to this handler.
     */
    private val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler2(CoroutineExceptionHandler.Key)

    /**
     * SupervisorJob keeps one failed launch from cancelling the other handlers' coroutines that
     * share this scope.
     */
    private val scope = CoroutineScope(dispatchersProvider.dispatcher() + SupervisorJob() + exceptionHandler)

    /**
     * Takes only the three per-screen values; whatever implements it must supply the remaining
     * constructor dependencies.
     */
    interface Factory {
        fun create(
            customerId: String,
            fromRenreRel: Boolean,
            videoReviewNavModel: FeedRequest
        ): VideoReviewUIListenerDelegate
    }

    /**
     * A getter rather than a stored value, so authorization is read again each time a handler
     * runs.
     */
    private val hasSession get() = sessionInfoProvider.isAuthorized()

    override fun onVideoReviewLikeClicked(videoReview: VideoReviewUiModel) {
        // Emitting may suspend until the shared flow has room, so every emit in this class runs
        // inside a launched coroutine.
        scope.launch {
            // Without a session, no like change is requested; the screen is asked to show the auth
            // dialog for the LIKE case.
            if (!hasSession) {
                mutableVideoReviewEffectFlow.emit(VideoReviewAction.HandleOpenAuthDialog(AuthDialogData.LIKE))
                return@launch
            }

            privoFenInteractor.run {
                // The like is toggled from the state the card shows. Only setting a like is
                // tracked, and the event is sent before likeSet is called.
                if (videoReview.isLiked) {
                    likeUnset(videoReview.id)
                } else {
                    analytics.trackEvent(VideoReviewAnalyticsEvent(videoReview.id))
                    likeSet(videoReview.id)
                }
            }
        }
    }

    override fun onVideoReviewCommentsClicked(videoReview: VideoReviewUiModel) {
        scope.launch {
            mutableVideoReviewEffectFlow.emit(VideoReviewAction.HandleOpenShareDialog(videoReview))
        }
    }

    override fun onVideoReviewHidden(videoReviewId: String) {
        scope.launch {
            mutableVideoReviewEffectFlow.emit(VideoReviewAction.HandleOnBind(videoReviewId))
        }
    }

    override fun showDotsMenu(dotsActions: List<DotAction>, reviewId: String) {
        scope.launch {
            mutableVideoReviewEffectFlow.emit(VideoReviewAction.HandleDotsClick(dotsActions, reviewId))
        }
    }

    override fun onBloggerClicked(bloggerId: String, videoReviewId: String) {
        // Tapping your own blogger name outside the fromRenreRel flow just leaves the screen. Any
        // other case opens that profile.
        if (bloggerId == customerId && !fromRenreRel) {
            router.exit()
        } else {
            profileLauncher.openProfile(bloggerId)
            if (fromRenreRel) {
                // In the fromRenreRel flow, the review id is also returned under this key, after
                // the profile is opened.
                router.sendResult("RESTORE_REVIEW_ID_RESULT", videoReviewId)
            }
        }
    }

    override fun onVideoStoriesClicked(videoStories: VideoStoriesUiModel, storyIndex: Int) {
        val videoClips = videoStories.videoClips
        // Index 0 means the stories item itself, and index n means videoClips[n-1]. For example,
        // storyIndex 2 gives videoClips[1].id. A null or empty clip list always falls back to the
        // stories id.
        val currentClip = if (storyIndex == 0 || videoClips.isNullOrEmpty()) videoStories.id else videoClips[storyIndex - 1].id

        scope.launch {
            mutableVideoReviewEffectFlow.emit(VideoReviewAction.HandleCurrentClip(currentClip))

            // A hit source on the tapped stories item wins. Otherwise the one derived from the
            // feed request is used.
            val hitSource = videoStories.source?.hitSource
                ?: videoReviewNavModel.eventSource.hitSource

            // Runs only after the current-clip effect has been emitted.
            privoFenInteractor.reportVideoReview(currentClip, hitSource)
        }
    }

    override fun onVideoReviewShared(videoReview: VideoReviewUiModel) {
        // The coroutine body is a ready-made block that is given the review and this delegate.
        scope.launch(block = VideoReviewUIListenerDelegateOnPinClickClosure(videoReview, this))
    }

    override fun onHyperlinkClicked(hyperlink: Hyperlink) {
        scope.launch {
            mutableVideoReviewEffectFlow.emit(VideoReviewAction.HandleHyperlinkClick(hyperlink))
        }
    }

}
