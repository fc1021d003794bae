/*
 * Binds one video review card in a swipeable card stack from a VideoReviewUiModel. bind fills
 * every view, bindPayloads redraws only the parts named by change payloads, and showPreviewLoading
 * shows the preview image with a loader. handlePlayerState reacts to a player state by hiding the
 * preview, stopping the loader, fading in the player and toggling the play icon. Assigning
 * playerDelegate restarts a debounced collection of its states in a main-dispatcher scope. Swipe
 * progress from the card root sets the like and dislike logo alphas. currentItem holds the model
 * that most click handlers act on.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.cardstack.CardDragListener
import com.google.android.flexbox.FlexboxLayoutManager
import com.yuyakaido.android.cardstackview.Direction
import app.ui.binding6.VideoReviewVideoBinding
import dispatchers.DispatchersProvider
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import touch.spans.TouchLinkMovement as ReviewMovementMethod
import app.res.AnimationRes
import app.res.DrawableIds
import app.privofen.ui.Hyperlink
import app.privofen.ui.VideoReviewItem2.VideoReviewUiModel
import ru.meltenex.sunlight.extensions.ContextUtils
import ru.meltenex.sunlight.extensions.formatCount
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.load
import ru.meltenex.sunlight.extensions.loadImage
import ru.meltenex.sunlight.extensions.rootContext
import ru.meltenex.sunlight.extensions.setTextOrGone
import ru.meltenex.sunlight.extensions.setVisibleIf
import ru.meltenex.sunlight.extensions.setVisibleOrGone
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.players_controller_api.presentation.PlayerDelegate
import ru.meltenex.sunlight.video_reviews_engine_api.data.VideoReviewStyle
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.PrivoFenBottomSheetDelegate
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack.VideoReviewUiModelChangePayload.BLOGGER_DISTANCE
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack.VideoReviewUiModelChangePayload.BLOGGER_STATUS
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack.VideoReviewUiModelChangePayload.COMMENTS_COUNT
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack.VideoReviewUiModelChangePayload.LIKE
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack.VideoReviewUiModelChangePayload.PIN
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack.VideoReviewUiModelChangePayload.SHARE_COUNT
import tags.TagsAdapter

/**
 * When isAnimatedLogoVisible returns true, setLoading hands the loading flag to showAnimatedLogo
 * instead of using the holder's own loader, and bindPreview hides the preview and makes the player
 * fully transparent.
 */
class VideoReviewHolder(
    val binding: VideoReviewVideoBinding,
    listener: CardStackListener,
    dispatchersProvider: DispatchersProvider,
    private val isAnimatedLogoVisible: () -> Boolean,
    private val showAnimatedLogo: (Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The constructor's listener must implement both VideoReviewActionListener and
     * PrivoFenBottomSheetDelegate, or these unchecked casts throw ClassCastException when the
     * holder is built.
     */
    private var listener: VideoReviewActionListener = listener as VideoReviewActionListener
    private var cardStackDelegate: PrivoFenBottomSheetDelegate = listener as PrivoFenBottomSheetDelegate
    /**
     * A single adapter per holder is reattached to rvLabels on every bind and gets the new label
     * list.
     */
    private val adapter = TagsAdapter()

    private val dispatcher = dispatchersProvider.main
    /**
     * Player-state collection runs in this scope on the main dispatcher. The playerDelegate setter
     * and onViewRecycled cancel only playerStateJob, not the scope itself.
     */
    private val scope = CoroutineScope(dispatcher)

    private var fadeInAnimation: Animation? = null
    private var fadeOutAnimation: Animation? = null
    /**
     * Reset to true on every bind, so handlePlayerState does not fade the play icon in for a card
     * that has not yet played. Playback sets it to false, and after that a paused state shows the
     * icon.
     */
    private var isPaused = true
    /**
     * With a 1080 px wide screen this is 270 px. A drag of dx = 135 then gives a logo alpha of
     * 0.5, and dx = 270 gives 1.
     */
    private val swipeThreshold = ContextUtils.getSystemScreenWidth() / 4f
    /**
     * The width in pixels that the loader bar grows to at the end of each animation cycle.
     */
    private val logoMaxWidth = ContextUtils.dpToPixelsSystemFloat(350f)

    /**
     * bind attaches this listener to the card root and stopDragging removes it. Only the
     * horizontal offset dx is used.
     */
    private val draggingListener = object : CardDragListener {
        override fun onSwipeProgress(direction: Direction, ratio: Float, dx: Int, dy: Int) {
            updateSwipeAlpha(dx)
        }
    }

    private var currentItem: VideoReviewUiModel? = null

    private var playerStateJob: Job? = null

    /**
     * Each assignment cancels the collection from the previous delegate before subscribing to the
     * new one, so only one delegate updates the views. Assigning null just cancels.
     */
    var playerDelegate: PlayerDelegate? = null
        set(value) {
            field = value
            playerStateJob?.cancel()
            subscribePlayerState()
        }

    /**
     * Lazy, so the animator is only built the first time setLoading runs the holder's own loader.
     */
    private val loaderAnimator by lazy { createLoaderAnimator(binding.videoLoader) }

    private fun createLoaderAnimator(view: View): ValueAnimator {
        return ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 600L
            repeatCount = ValueAnimator.INFINITE
            // Each frame maps progress to width and alpha with a floor of 0.05. For example,
            // progress 0.3 gives a width of 0.3 × logoMaxWidth and an alpha of 0.6. From progress
            // 0.5 on, the bar is fully opaque while it keeps widening.
            addUpdateListener { valueAnimator ->
                val progress = valueAnimator.animatedValue as Float
                val clamped = progress.coerceAtLeast(0.05f)

                val layoutParams = view.layoutParams
                layoutParams.width =
                    (logoMaxWidth * clamped).toInt()
                view.layoutParams = layoutParams

                view.alpha = (clamped * 2f).coerceAtMost(1f)
            }
        }
    }

    /**
     * The count text comes from share.count, but visibility depends on share.text. A count with a
     * null text is set but stays hidden.
     */
    private fun bindShareCount(item: VideoReviewUiModel) {
        binding.layoutButtons.apply {
            shareCount.text = item.share?.count ?: ""

            val isVisible = item.share?.text != null
            share.isVisible = isVisible
            shareCount.isVisible = isVisible
        }
    }

    private fun bindDistance(item: VideoReviewUiModel) {
        binding.textViewDistance.setVisibleOrGone(item.distance != null)
        binding.textViewDistance.text = item.distance ?: ""
    }

    internal fun handlePlayerState(state: PlayerDelegate.PlayerState) {
        val icon = binding.playIcon

        // The player is asked to play, so isPaused is cleared. Preview, loader and overlay change
        // only once the ready state arrives.
        if (state.playWhenReady) {
            isPaused = false
            // 3 is the player's ready state
            if (state.playbackState == 3) {
                hidePreview()
                setLoading(false)
                fadeInOverlay()
            }

            // The fade-out starts before setGone, so the icon animates out instead of vanishing at
            // once.
            if (icon.isVisible) {
                icon.startAnimation(fadeOutAnimation)
                icon.setGone()
            }
        } else {
            // A paused player brings the icon back only if it is hidden and playback had started.
            // After a fresh bind, isPaused is true and the icon stays hidden.
            if (!icon.isVisible && !isPaused) {
                icon.startAnimation(fadeInAnimation)
                icon.setVisible()
            }
        }
    }

    private fun hidePreview() {
        binding.previewImage.setGone()
    }

    /**
     * The animation runs only from full transparency, which bindPreview sets while the animated
     * logo is visible. Otherwise the player is already shown and nothing happens.
     */
    private fun fadeInOverlay() {
        binding.playerVideoReview.apply {
            if (alpha == 0f) {
                animate()
                    .alpha(1f)
                    .setDuration(200)
                    .start()
            }
        }
    }

    /**
     * Reloaded on every bind, so the play icon uses fresh Animation instances for the new item.
     */
    private fun loadFadeAnimations() {
        fadeInAnimation = AnimationUtils.loadAnimation(
            binding.rootContext,
            AnimationRes.fade_in_30
        )
        fadeOutAnimation = AnimationUtils.loadAnimation(
            binding.rootContext,
            AnimationRes.fade_out_100
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTapListener() {
        // A new detector is made on each bind, and setOnTouchListener replaces the previous one on
        // containerGesture.
        val gestureDetector = GestureDetectorCompat(
            binding.rootContext,
            object : GestureDetector.SimpleOnGestureListener() {

                override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                    // GestureDetector passes the tap's down event to onSingleTapConfirmed, so this
                    // check holds for a confirmed single tap. Returning false leaves the tap
                    // unconsumed by this callback.
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        if (playerDelegate?.isReady == true) {
                            isPaused = false
                            playerDelegate?.prepare()
                        } else {
                            isPaused = true
                            playerDelegate?.play()
                        }
                    }
                    return false
                }
            }
        )

        binding.containerGesture.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
    }

    /**
     * Each placeholder of the form {{#key}} in parsedText is replaced by that link's label, or by
     * #key when the label is null. For example, a key sale with label Sale turns {{#sale}} into
     * Sale, and with a null label into #sale.
     */
    private fun bindDescription(item: VideoReviewUiModel) {
        val tagResolver: (String) -> String = { key ->
            val link = item.links?.get(key)
            link?.label ?: "#$key"
        }

        // If parsedText is null, every replace is skipped and the text view receives null.
        var html = item.parsedText

        item.links?.forEach { (key, _) ->
            html = html?.replace("{{#$key}}", tagResolver(key))
        }

        binding.textViewReview.apply {
            // A link-aware movement method is set so spans in the rendered text react to touches.
            movementMethod = ReviewMovementMethod()
            text = html
        }
    }

    /**
     * While the animated logo is visible, the holder's own loader is left untouched and the flag
     * goes to showAnimatedLogo. Otherwise the loader view and its animator are shown and started,
     * or hidden and ended, together.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isAnimatedLogoVisible()) {
            showAnimatedLogo(isLoading)
            return
        }

        binding.videoLoader.setVisibleOrGone(isLoading)

        if (isLoading) {
            loaderAnimator.start()
        } else {
            loaderAnimator.end()
        }
    }

    /**
     * Muted reviews dim the name, marker, buttons and text to 60 percent. Every other style
     * restores full opacity, which a recycled view needs.
     */
    private fun applyMutedAlpha(item: VideoReviewUiModel) {
        val alpha = if (item.style == VideoReviewStyle.MUTED) 0.6f else 1f

        binding.textViewName.alpha = alpha
        binding.markerIcon.alpha = alpha
        binding.layoutButtons.root.alpha = alpha
        binding.textViewReview.alpha = alpha
    }

    private fun bindBlogger(item: VideoReviewUiModel) {
        val link = item.hyperlink

        // No hyperlink hides the whole blogger block and skips the click listener setup below.
        if (link == null) {
            binding.hyperlinkView.root.setGone()
            return
        }

        binding.hyperlinkView.apply {
            // A null or blank label hides the title, and a non-blank one shows it again on this
            // recycled view.
            link.label
                ?.takeIf { it.isNotBlank() }
                ?.let { title.text = it; title.setVisible() }
                ?: title.setGone()

            // A blank image URL is treated like a missing one and shows the gray placeholder
            // directly.
            val imageUrl = link.imageUrl?.takeIf { it.isNotBlank() }
            if (imageUrl != null) {
                image.load(imageUrl) {
                    // The gray placeholder replaces an image that fails to load.
                    addListeners(errorAction = {
                        image.setImageResource(DrawableIds.logo_sunlight_gray_placeholder)
                    })
                }
            } else {
                image.setImageResource(DrawableIds.logo_sunlight_gray_placeholder)
            }

            // The click handler captures this item's link, so it is reset on every bind of a
            // recycled view.
            root.setOnClickListener {
                onBloggerClicked(link, it)
            }

            root.setVisible()
        }
    }

    private fun bindMarker(item: VideoReviewUiModel) {
        binding.markerIcon.apply {
            // Visibility and image both follow authorMarkerIconUrl. When the URL is null, the old
            // image is not cleared but the view is hidden.
            isVisible = item.authorMarkerIconUrl != null
            item.authorMarkerIconUrl?.let { loadImage(it) }
        }

        val title = item.title
        if (title != null) {
            // The avatar is loaded from item.title and shown again on this recycled view; on a
            // failed load the view is made visible.
            binding.layoutButtons.avatar.setVisible()
            binding.layoutButtons.avatar.load(title) {
                addListeners(errorAction = { binding.layoutButtons.avatar.setVisible() })
            }
        } else {
            binding.layoutButtons.avatar.setGone()
        }
    }

    private fun bindTags(item: VideoReviewUiModel) {
        // A new FlexboxLayoutManager is created and assigned on every bind, and the shared adapter
        // then receives this item's labels.
        val rv = binding.rvLabels
        val layoutManager =
            FlexboxLayoutManager(binding.rootContext).apply {
                flexDirection = 0
                justifyContent = 0
                alignItems = 0
            }
        rv.layoutManager = layoutManager
        binding.rvLabels.adapter = adapter
        adapter.submitList(item.labels)
    }

    /**
     * The avatar and name handlers capture the item passed here. The other buttons read
     * currentItem when clicked, so they also follow the item last given to bindPayloads.
     */
    private fun bindButtons(item: VideoReviewUiModel) {
        binding.layoutButtons.avatar.setOnClickListener {
            onAvatarClicked(item, it)
        }

        binding.layoutButtons.comment.setOnClickListener {
            onCloseClicked(it)
        }

        binding.textViewName.setOnClickListener {
            onTitleClicked(item, it)
        }

        binding.layoutButtons.likeContainer.setOnClickListener {
            onInfoClicked(it)
        }

        binding.layoutButtons.share.setOnClickListener {
            onCommentClicked(it)
        }

        binding.layoutButtons.pin.setOnClickListener {
            onShareClicked(it)
        }

        binding.layoutButtons.dots.setOnClickListener {
            onMoreClicked(it)
        }
    }

    private fun bindCounts(item: VideoReviewUiModel) {
        // setTextOrGone shows or hides the like count here. bindLike later sets the same view's
        // text again when likes are visible.
        binding.layoutButtons.likeCount.setTextOrGone(item.likes)
        binding.layoutButtons.shareCount.setTextOrGone(item.share?.count)

        binding.textViewName.text = item.author
        // A null or empty links map shows the plain text. Any link switches to the templated
        // description built by bindDescription.
        if (item.links.orEmpty().isEmpty()) {
            binding.textViewReview.setTextOrGone(item.text)
        } else {
            bindDescription(item)
        }

        bindMarker(item)
    }

    private fun onBloggerClicked(link: Hyperlink, view: View) {
        listener.onHyperlinkClicked(link)
    }

    /**
     * The animated logo is hidden before the listener opens the blogger, using the item's
     * description and id. The name click below does the same.
     */
    private fun onAvatarClicked(
        item: VideoReviewUiModel,
        view: View,
    ) {
        showAnimatedLogo(false)
        listener.onBloggerClicked(item.description, item.id)
    }

    private fun onCloseClicked(view: View) {
        cardStackDelegate.onBottomSheetHidden()
    }

    private fun onTitleClicked(
        item: VideoReviewUiModel,
        view: View,
    ) {
        showAnimatedLogo(false)
        listener.onBloggerClicked(item.description, item.id)
    }

    private fun onInfoClicked(view: View) {
        // Does nothing when no item has been bound yet. The comments and share handlers below work
        // the same way.
        currentItem?.let(listener::onVideoReviewLikeClicked)
    }

    private fun onCommentClicked(view: View) {
        currentItem?.let(listener::onVideoReviewCommentsClicked)
    }

    private fun onShareClicked(view: View) {
        currentItem?.let(listener::onVideoReviewShared)
    }

    private fun onMoreClicked(view: View) {
        // A null dotActions list is sent as an empty list together with the item id.
        currentItem?.let { reviewItems ->
            listener.showDotsMenu(reviewItems.dotActions ?: emptyList(), reviewItems.id)
        }
    }

    private fun bindComments(item: VideoReviewUiModel) {
        binding.layoutButtons.apply {
            // A null count hides both the icon and the number. Otherwise the count is formatted
            // with formatCount and both views are shown again.
            item.commentsCount?.let {
                commentCount.text = item.commentsCount?.formatCount() ?: "0"
                commentCount.setVisible()
                comment.setVisible()
            } ?: run {
                commentCount.setGone()
                comment.setGone()
            }
        }
    }

    private fun bindDots(item: VideoReviewUiModel) {
        binding.layoutButtons.dots.isGone = item.dotActions.isNullOrEmpty()
    }

    /**
     * A null status hides the icon and returns before any drawable is built. The drawable is
     * wrapped with DrawableCompat so it can be tinted, and the tint is applied only when
     * colorHexCode is non-null.
     */
    private fun bindStatusIcon(item: VideoReviewUiModel) {
        val status = item.bloggerStatus?.status
        val colorExtra = item.bloggerStatus?.colorHexCode
        binding.statusIcon.apply {
            isVisible = status != null
            status ?: return
            background = AppCompatResources.getDrawable(
                binding.rootContext,
                DrawableIds.video_reviews__ic_status
            )?.let(DrawableCompat::wrap)?.apply {
                colorExtra?.let { DrawableCompat.setTint(this, it) }
            }
        }
    }

    private fun bindLikeState(item: VideoReviewUiModel, isUpdateLike: Boolean) {
        binding.layoutButtons.like.apply {
            // Only a like-change payload plays the like animation. A full bind jumps straight to
            // the liked end frame, and an unliked item resets to the first frame.
            if (item.isLiked) {
                if (isUpdateLike) {
                    playAnimation()
                } else {
                    progress = 1f
                }
            } else {
                progress = 0f
            }
        }
    }

    private fun bindLike(item: VideoReviewUiModel, isUpdateLike: Boolean = false) {
        val layout = binding.layoutButtons
        // Hidden likes skip the state and count updates, so those views keep whatever a previous
        // bind left in them.
        if (item.isLikesVisible) {
            layout.likeContainer.setVisible()
            bindLikeState(item, isUpdateLike)
            layout.likeCount.text = item.likes ?: ""
        } else {
            layout.likeContainer.setGone()
        }
    }

    /**
     * The sign of dx chooses the logo and its size sets the alpha. For example, dx = -135 with a
     * 270 px threshold gives dislike 0.5 and like 0. The default of 0 clears both logos, which
     * bind uses to reset a recycled card.
     */
    private fun updateSwipeAlpha(dx: Int = 0) {
        val ratio = abs(dx) / swipeThreshold

        when {
            dx > 0 -> {
                binding.apply {
                    likeLogo.alpha = ratio
                    dislikeLogo.alpha = 0f
                }
            }

            dx < 0 -> {
                binding.apply {
                    likeLogo.alpha = 0f
                    dislikeLogo.alpha = ratio
                }
            }

            else -> {
                binding.apply {
                    likeLogo.alpha = 0f
                    dislikeLogo.alpha = 0f
                }
            }
        }
    }

    /**
     * isPinned has three states: null hides the pin, true shows the red icon and false shows the
     * white one.
     */
    private fun bindPin(item: VideoReviewUiModel) {
        val pin = binding.layoutButtons.pin
        val isPinned = item.isPinned
        if (isPinned != null) {
            pin.setVisible()
            pin.setImageResource(
                if (isPinned) {
                    DrawableIds.video_reviews__ic_pin_red
                } else {
                    DrawableIds.video_reviews__ic_pin_white
                }
            )
        } else {
            pin.setGone()
        }
    }

    /**
     * The preview is shown only when one exists and the animated logo is hidden. The player is
     * made fully transparent while the logo is visible, so fadeInOverlay can later fade it in.
     */
    private fun bindPreview(item: VideoReviewUiModel) {
        val preview = binding.previewImage
        preview.setVisibleIf {
            item.preview != null && !isAnimatedLogoVisible()
        }
        preview.loadImage(item.preview)
        binding.playerVideoReview.alpha = if (isAnimatedLogoVisible()) 0f else 1f
    }

    /**
     * currentItem and isPaused are set before the handlers that read them. updateSwipeAlpha clears
     * logo alphas left from an earlier swipe. Each bind ends by reporting the item id through
     * onVideoReviewHidden.
     */
    fun bind(item: VideoReviewUiModel) {
        currentItem = item
        isPaused = true
        loadFadeAnimations()
        setupTapListener()
        bindTags(item)
        bindButtons(item)
        applyMutedAlpha(item)
        bindCounts(item)
        bindBlogger(item)
        bindComments(item)
        bindLike(item)
        bindShareCount(item)
        bindPin(item)
        bindDots(item)
        bindDistance(item)
        bindStatusIcon(item)
        updateSwipeAlpha()
        binding.root.setOnDraggingListener(draggingListener)
        listener.onVideoReviewHidden(item.id)
    }

    /**
     * Each known payload triggers its own redraw once, no matter how often it repeats in the list.
     * Unknown payloads are ignored, and an empty list only updates currentItem.
     */
    fun bindPayloads(payloads: List<Any>, item: VideoReviewUiModel) {
        currentItem = item

        payloads.firstOrNull {
            BLOGGER_STATUS == it
        }?.let {
            bindStatusIcon(item)
        }

        payloads.firstOrNull {
            BLOGGER_DISTANCE == it
        }?.let {
            bindDistance(item)
        }

        payloads.firstOrNull {
            COMMENTS_COUNT == it
        }?.let {
            bindComments(item)
        }

        payloads.firstOrNull {
            LIKE == it
        }?.let {
            bindLike(item, true)
        }

        payloads.firstOrNull {
            SHARE_COUNT == it
        }?.let {
            bindShareCount(item)
        }

        payloads.firstOrNull {
            PIN == it
        }?.let {
            bindPin(item)
        }
    }

    /**
     * The loader is started before the preview is bound, and both check isAnimatedLogoVisible on
     * their own.
     */
    fun showPreviewLoading(item: VideoReviewUiModel) {
        setLoading(true)
        bindPreview(item)
    }

    fun stopDragging() {
        binding.root.removeOnDraggingListener()
    }

    /**
     * Only the like animation and the player-state job are stopped. Click and touch listeners stay
     * until the next bind replaces them.
     */
    fun onViewRecycled() {
        binding.layoutButtons.like.cancelAnimation()
        playerStateJob?.cancel()
    }

    /**
     * debounce(30) delivers a state only after 30 ms pass with no newer one, so a quick burst
     * collapses to its last state. Each state is passed with this holder to
     * VideoReviewHolderSubscribePlayerStateClosure1x1x1 under withContext on the main dispatcher.
     * Flow errors go to VideoReviewHolderSubscribePlayerStateClosure1x2. Nothing is collected
     * while playerDelegate is null.
     */
    private fun subscribePlayerState() {
        playerDelegate?.let { playerDelegate ->
            playerStateJob = playerDelegate.playerStates
                .debounce(30)
                .onEach { state ->
                    withContext(dispatcher, VideoReviewHolderSubscribePlayerStateClosure1x1x1(this@VideoReviewHolder, state))
                }
                .catch(VideoReviewHolderSubscribePlayerStateClosure1x2())
                .launchIn(scope)
        }
    }

    private companion object
}
