/*
 * Shows a list of VideoReviewItem2 cards. Updates are diffed through the base adapter's async list
 * differ with VideoReviewDiffCallback, and the base adapter picks, for each item, one of two video
 * delegates or a feed-end delegate built from the listener. The public constructor builds both
 * video delegates from the same arguments. The private constructor keeps them in fields so the
 * lifecycle methods can forward each event to both.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack

import dispatchers.DispatchersProvider
import app.privofen.ui.VideoReviewItem2
import app.player2.PlayerController
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.VideoReviewCardMapper

internal class PrivoFenAdapter : AsyncListDifferDelegationAdapter<VideoReviewItem2> {
    private val videoReviewDelegate: VideoReviewAdapterDelegate2
    private val videoStoriesDelegate: VideoReviewAdapterDelegate

    /**
     * Stores the delegates in fields as well as registering them with the base adapter, so the
     * lifecycle methods reach the same instances that bind the views; the feed-end delegate gets
     * only the listener.
     */
    private constructor(
        videoReviewAdapterDelegate: VideoReviewAdapterDelegate2,
        videoStoriesAdapterDelegate: VideoReviewAdapterDelegate,
        listener: CardStackListener
    ) : super(
        VideoReviewDiffCallback(),
        videoReviewAdapterDelegate,
        videoStoriesAdapterDelegate,
        feedEndDelegate(listener)
    ) {
        this.videoReviewDelegate = videoReviewAdapterDelegate
        this.videoStoriesDelegate = videoStoriesAdapterDelegate
    }

    /**
     * Builds both delegates from identical arguments, so they share one PlayerController,
     * listener, dispatchers provider, mapper and set of logo callbacks; the listener is passed
     * again for the feed-end delegate.
     */
    constructor(
        playersController: PlayerController,
        listener: CardStackListener,
        dispatchersProvider: DispatchersProvider,
        playerVideoModelMapper: VideoReviewCardMapper,
        isAnimatedLogoVisible: () -> Boolean,
        showAnimatedLogo: (Boolean) -> Unit,
        onVideoReviewViewAttachedToWindow: () -> Unit
    ) : this(
        VideoReviewAdapterDelegate2(
            playersController,
            listener,
            dispatchersProvider,
            playerVideoModelMapper,
            isAnimatedLogoVisible,
            showAnimatedLogo,
            onVideoReviewViewAttachedToWindow
        ),
        VideoReviewAdapterDelegate(
            playersController,
            listener,
            dispatchersProvider,
            playerVideoModelMapper,
            isAnimatedLogoVisible,
            showAnimatedLogo,
            onVideoReviewViewAttachedToWindow
        ),
        listener
    )

    /**
     * This method and each one below call the review delegate first and then the stories delegate;
     * where a position is taken, both get the same value.
     */
    fun onDetach() {
        videoReviewDelegate.releaseAllPlayers()
        videoStoriesDelegate.releaseAll()
    }

    /**
     * Passes the attached position to both delegates' onCardAppeared.
     */
    fun onAttach(position: Int) {
        videoReviewDelegate.onCardAppeared(position)
        videoStoriesDelegate.onCardAppeared(position)
    }

    /**
     * Forwards to the delegates' onCardDisappeared methods, despite this method's name.
     */
    fun onBind(position: Int) {
        videoReviewDelegate.onCardDisappeared(position)
        videoStoriesDelegate.onCardDisappeared(position)
    }

    /**
     * Sends the position to pausePlayerAfter on the review delegate and to prepareNextPlayer on
     * the stories delegate.
     */
    fun onUnbind(position: Int) {
        videoReviewDelegate.pausePlayerAfter(position)
        videoStoriesDelegate.prepareNextPlayer(position)
    }

    fun onPause() {
        videoReviewDelegate.pauseAllPlayers()
        videoStoriesDelegate.pauseAll()
    }

    fun onResume(position: Int) {
        videoReviewDelegate.resumePlayerAfter(position)
        videoStoriesDelegate.resumeNextPlayer(position)
    }

    fun onRelease() {
        videoReviewDelegate.resumeAllPlayers()
        videoStoriesDelegate.playAll()
    }
}
