/*
 * Binds one video-stories card in a swipeable card stack and drives its playback UI: preview,
 * loader, stepper progress, description text and like/dislike overlays. bind fills the mostly
 * static views, bindPayloads refreshes only status and distance, and bindItem starts the loader
 * and sets up the preview and tap zones. Assigning playerDelegate subscribes to player states on
 * the io scope. Each update switches to the main thread and goes to handlePlayerEvent. The first
 * ready-and-playing event also subscribes to media item states, which go to handlePlayerState.
 * currentItem must be set by bind or bindPayloads before media item states arrive, because
 * handlePlayerState dereferences it with !!.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.cardstack.CardDragListener
import com.google.android.flexbox.FlexboxLayoutManager
import com.yuyakaido.android.cardstackview.Direction
import app.ui.binding6.VideoStoriesBinding
import dev.chrisbanes.insetter.applyInsetter
import dispatchers.DispatchersProvider
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.meltenex.sunlight.extensions.ContextUtils
import ru.meltenex.sunlight.extensions.load
import ru.meltenex.sunlight.extensions.loadImage
import ru.meltenex.sunlight.extensions.rootContext
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setInvisible
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.extensions.setVisibleIf
import ru.meltenex.sunlight.extensions.setVisibleOrGone
import ru.meltenex.sunlight.players_controller_api.presentation.PlayerDelegate
import ru.meltenex.sunlight.video_reviews_impl.R
import tags.TagsAdapter
import app.privofen.ui.VideoReviewItem2.VideoStoriesUiModel
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack.CardStackListener as VideoStoriesListener
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack.VideoReviewActionListener as VideoStoriesNavigator

/**
 * listener is cast to VideoStoriesNavigator at construction, so the object passed must implement
 * both interfaces or construction throws ClassCastException. isAnimatedLogoVisible and
 * showAnimatedLogo let the host's animated logo replace this card's own loader and preview.
 */
class VideoStoriesHolder(
    val binding: VideoStoriesBinding,
    listener: VideoStoriesListener,
    dispatchersProvider: DispatchersProvider,
    private val isAnimatedLogoVisible: () -> Boolean,
    private val showAnimatedLogo: (Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Swapping the delegate cancels both subscriptions and subscribes to the new delegate's player
     * states. mediaItemStateJob is nulled so that subscribeMediaItemState's null guard lets it
     * subscribe again on the next ready event. Assigning null leaves no active subscription.
     */
    var playerDelegate: PlayerDelegate? = null
        set(value) {
            field = value
            playerStateJob?.cancel()
            mediaItemStateJob?.cancel()
            mediaItemStateJob = null
            subscribePlayerState()
        }

    private var playerStateJob: Job? = null

    private var mediaItemStateJob: Job? = null

    private var navigator: VideoStoriesNavigator = listener as VideoStoriesNavigator

    internal val dispatcher = dispatchersProvider.io

    /**
     * Flow collection runs on the io dispatcher. Every view update is wrapped in
     * withContext(Dispatchers.Main).
     */
    private val scope = CoroutineScope(dispatcher)

    /**
     * Divisor for the drag overlay alpha. With a 1080 px wide screen it is 270, so a drag of 135
     * px gives an alpha of 0.5.
     */
    private val halfScreenWidth = ContextUtils.getSystemScreenWidth() / 4f

    private val loaderMaxWidth = ContextUtils.dpToPixelsSystemFloat(350f)

    private var stepper: StepperAnimationController? = null

    private var fadeInAnimation: Animation? = null

    private var fadeOutAnimation: Animation? = null

    private var currentItem: VideoStoriesUiModel? = null

    /**
     * Created on the first showLoader call that gets past the animated-logo check.
     */
    private val loaderAnimator: ValueAnimator by lazy { initLoaderAnimator() }

    private fun initLoaderAnimator(): ValueAnimator {
        return createLoaderAnimator(binding.videoLoader)
    }

    /**
     * Only runs when a delegate exists and its duration is known. The index is passed on unchanged
     * to the navigator, the stepper progress and the description, which stay in step with the
     * current clip.
     */
    internal fun handlePlayerState(state: PlayerDelegate.MediaItemState) = playerDelegate?.durationMs?.let { duration ->
        // duration not known yet
        if (duration == -9223372036854775807L) return@let

        navigator.onVideoStoriesClicked(currentItem!!, state.currentMediaItemIndex)
        stepper?.onPlaybackProgress(state, duration.toInt())
        binding.bindDescription(currentItem!!, state.currentMediaItemIndex)
    }

    // playback state 3 is "ready", 2 is "buffering"
    internal fun handlePlayerEvent(state: PlayerDelegate.PlayerState) = if (
        state.playWhenReady && state.playbackState == 3
    ) {
        // Called on every ready event; the guard inside keeps a single subscription.
        subscribeMediaItemState()
        hidePreview()
        showLoader(false)
        stepper?.resumeAnimation()
        fadeInView()
    } else {
        // Only buffering shows the loader, and only if it is not already visible, so a running
        // loader animation is not restarted. Every state other than ready-and-playing pauses the
        // stepper.
        if (state.playbackState == 2 && binding.videoLoader.visibility != View.VISIBLE) {
            showLoader(true)
        }
        stepper?.pauseAnimation()
    }

    private fun hidePreview() {
        binding.previewImage.setGone()
    }

    private fun VideoStoriesBinding.loadAnimations() {
        fadeInAnimation = AnimationUtils.loadAnimation(rootContext, R.anim.fade_in_30)
        fadeOutAnimation = AnimationUtils.loadAnimation(rootContext, R.anim.fade_out_100)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListener() {
        binding.containerGesture.setOnTouchListener(::handleTouch)
    }

    /**
     * Pressing or moving prepares the player; any other action, such as up or cancel, resumes
     * playback. Both branches return false, so the touch is not consumed and the view's own
     * handling still receives it.
     */
    private fun handleTouch(view: View, event: MotionEvent): Boolean = when (event.action) {
        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
            playerDelegate?.prepare()
            false
        }
        else -> {
            playerDelegate?.play()
            false
        }
    }

    private fun showLoader(show: Boolean) {
        // While the animated logo is showing, it stands in for the loader, and the bar and
        // animator are left untouched.
        if (isAnimatedLogoVisible.invoke()) {
            showAnimatedLogo.invoke(show)
            return
        }
        binding.videoLoader.setVisibleOrGone(show)
        if(show) {
            loaderAnimator.start()
        } else {
            // end() jumps the animator to its final value, so the bar is left at full width and
            // full alpha before it becomes gone.
            loaderAnimator.end()
        }

    }

    private fun VideoStoriesBinding.bindAvatar(item: VideoStoriesUiModel) {
        markerIcon.isVisible = item.authorMarkerIconUrl != null
        item.authorMarkerIconUrl?.let {
            markerIcon.loadImage(it)
        }
        // A null title leaves the avatar invisible rather than gone, so it keeps its layout space.
        item.title?.let {
            avatar.setVisible()
            avatar.load(it) {
                addListeners(errorAction = {
                    avatar.setVisible()
                })
            }
        } ?: avatar.setInvisible()
    }

    private fun VideoStoriesBinding.setupTagsList(item: VideoStoriesUiModel) {
        rvLabels.layoutManager = FlexboxLayoutManager(rootContext).apply {
            flexDirection = 0
            justifyContent = 0
            alignItems = 0
        }
        // One adapter instance is reused across binds; each call only replaces its list.
        rvLabels.adapter = tagsAdapter
        tagsAdapter.submitList(item.labels)
    }

    private fun VideoStoriesBinding.bindClickListeners(item: VideoStoriesUiModel) {
        avatar.setOnClickListener { showAnimatedLogo(false);navigator.onBloggerClicked(item.description, item.id) }
        nameText.setOnClickListener { showAnimatedLogo(false);navigator.onBloggerClicked(item.description, item.id) }
        tapStart.setOnClickListener { playerDelegate?.releasePlayer() }
        tapEnd.setOnClickListener { playerDelegate?.resetPlayer() }
    }

    private fun fadeInView() = with(binding.playerVideoReview) {
        // Only a player hidden by bindPreview (alpha 0 while the animated logo showed) is faded
        // in, over 200 ms. A visible player is not animated again.
        if (alpha == 0f) animate().alpha(1f).setDuration(200L).start()
    }

    private fun subscribeMediaItemState() {
        if (mediaItemStateJob != null) return
        val delegate = playerDelegate ?: return
        mediaItemStateJob = delegate.mediaItemStates.onEach {
            withContext(Dispatchers.Main, VideoStoriesHolderSubscribeMediaItemStateClosure1x1x1(this@VideoStoriesHolder, it))
        }.catch(VideoStoriesHolderSubscribeMediaItemStateClosure1x2()).launchIn(scope)
    }

    private fun subscribePlayerState() {
        val delegate = playerDelegate ?: return
        // debounce(30) keeps only the last of states emitted within 30 ms of each other, so bursts
        // of player changes cause one UI update.
        playerStateJob = delegate.playerStates.debounce(30).onEach {
            withContext(Dispatchers.Main, VideoStoriesHolderSubscribePlayerStateClosure1x1x1(this@VideoStoriesHolder, it))
        }.catch(VideoStoriesHolderSubscribePlayerStateClosure1x2()).launchIn(scope)
    }

    private fun VideoStoriesBinding.bindStatusIcon(item: VideoStoriesUiModel) {
        val status = item.bloggerStatus?.status
        val statusColorHex = item.bloggerStatus?.colorHexCode
        statusIcon.isVisible = status != null

        // A missing status hides the icon and returns before the background is replaced. A missing
        // color keeps the drawable untinted.
        status ?: return

        val statusDrawableBg = AppCompatResources.getDrawable(rootContext, R.drawable.video_reviews__ic_status)
            ?.let { DrawableCompat.wrap(it) }
        statusDrawableBg?.let { drawableWrapped ->
            statusColorHex?.let { tintColor ->
                DrawableCompat.setTint(drawableWrapped, tintColor)
            }
        }
        statusIcon.background = statusDrawableBg
    }

    private fun VideoStoriesBinding.bindDescription(
        item: VideoStoriesUiModel,
        storyIndex: Int = 0
    ) {
        val oneViewClause = item.videoClips
        // Index 0 shows the item's own text. Any other index reads videoClips offset by one:
        // storyIndex 2 shows videoClips[1].
        val text = if (storyIndex != 0 && !oneViewClause.isNullOrEmpty()) {
                oneViewClause[storyIndex - 1].text
            } else {
                item.text
        }

        // The view is hidden for null or empty text, but setContent still runs so the compose
        // content tracks the current text.
        descriptionCompose.isVisible = text != null && text.isNotEmpty()
        descriptionCompose.setContent {
            // The block is a composable object: called, not only made.
            DescriptionBlock(
                text = text,
                binding = this@bindDescription
            )()
        }
    }

    internal fun VideoStoriesBinding.updateDragAlpha(dx: Int = 0) {
        val alpha = abs(dx) / halfScreenWidth
        // The sign of dx picks the overlay: positive fades in likeLogo, negative fades in
        // dislikeLogo, and zero clears both. bind calls it with the default 0 to reset a recycled
        // card.
        when {
            dx > 0 -> {
                likeLogo.alpha = alpha
                dislikeLogo.alpha = 0f
            }
            dx < 0 -> {
                likeLogo.alpha = 0f
                dislikeLogo.alpha = alpha
            }
            else -> {
                likeLogo.alpha = 0f
                dislikeLogo.alpha = 0f
            }
        }
    }

    private fun VideoStoriesBinding.bindTitle(item: VideoStoriesUiModel) {
        nameText.text = item.author
    }

    private fun VideoStoriesBinding.bindPreview(item: VideoStoriesUiModel) {
        // The preview is suppressed while the animated logo shows. In that case the player starts
        // transparent and is faded in later by fadeInView.
        previewImage.setVisibleIf { item.preview != null && !isAnimatedLogoVisible() }
        previewImage.loadImage(item.preview)
        playerVideoReview.alpha = if (isAnimatedLogoVisible()) {
            0F
        } else {
            1F
        }
    }

    private fun VideoStoriesBinding.bindTapZones(item: VideoStoriesUiModel) {
        // Posted to the view's message queue, so the insets and visibility are applied after the
        // current pass rather than immediately.
        root.post {
            bindStepper(item)
        }
        // Tap zones and the stepper exist only for items with more than one story.
        tapStart.isVisible = item.maxStoriesCount > 1
        tapEnd.isVisible = item.maxStoriesCount > 1
        if (item.maxStoriesCount > 1) {
            stepper = StepperAnimationController(
                stepperCompose, item.maxStoriesCount
            )
        }
    }

    private fun VideoStoriesBinding.bindStepper(item: VideoStoriesUiModel) {
        stepperCompose.applyInsetter {
            type(statusBars = true) {
                padding(vertical = true)
            }
        }
        // invisible rather than gone keeps the stepper's space in the layout for single-story
        // items.
        stepperCompose.isInvisible = item.maxStoriesCount <= 1
        topGradient.isGone = item.maxStoriesCount <= 1
    }

    private val tagsAdapter = TagsAdapter()

    private fun VideoStoriesBinding.bindDistance(item: VideoStoriesUiModel) {
        distanceText.text = item.distance ?: ""
    }

    private val dragListener = object : CardDragListener {
        override fun onSwipeProgress(direction: Direction, ratio: Float, dx: Int, dy: Int) {
            // Only the horizontal offset is used; direction, ratio and dy are ignored.
            binding.updateDragAlpha(dx)
        }
    }
    private fun createLoaderAnimator(loader: View): ValueAnimator {
        // Loops 0 to 1 every 600 ms. Width is loaderMaxWidth times progress, and alpha is progress
        // doubled, capped at 1. At progress 0.25 the bar is a quarter of 350 dp wide at alpha 0.5,
        // and from progress 0.5 on it is fully opaque.
        return ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 600
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animator ->

                val progress = (animator.animatedValue as Float)
                    .coerceAtLeast(0.05f)   // минимальная видимая ширина

                // The layout params object is reassigned so the view requests a new layout with
                // the changed width.
                val params = loader.layoutParams
                params.width = (loaderMaxWidth * progress).toInt()
                loader.layoutParams = params

                loader.alpha = (progress * 2f).coerceAtMost(1f)
            }
        }
    }


    /**
     * Sets currentItem first so that later player callbacks see this item. Listeners, animations
     * and the layout manager are recreated on each bind because holders are reused.
     */
    fun bind(item: VideoStoriesUiModel) {
        currentItem = item
        binding.loadAnimations()
        setupTouchListener()
        binding.bindClickListeners(item)
        binding.setupTagsList(item)
        binding.bindDistance(item)
        binding.bindStatusIcon(item)
        binding.updateDragAlpha()
        binding.bindTitle(item)
        binding.bindDescription(item)
        binding.bindAvatar(item)
        binding.root.setOnDraggingListener(dragListener)
        navigator.onVideoReviewHidden(item.id)
    }

    /**
     * Partial rebind: only the payloads listed here are handled. Any other payload changes
     * currentItem without updating views.
     */
    fun bindPayloads(payloads: List<Any>, item: VideoStoriesUiModel) {
        currentItem = item
        if (payloads.contains(VideoReviewUiModelChangePayload.BLOGGER_STATUS)) {
            binding.bindStatusIcon(item)
        }
        if (payloads.contains(VideoReviewUiModelChangePayload.BLOGGER_DISTANCE)) {
            binding.bindDistance(item)
        }
    }

    /**
     * Shows the loader at once; it is hidden by the first ready-and-playing player event.
     */
    fun bindItem(item: VideoStoriesUiModel) {
        showLoader(true)
        binding.bindPreview(item)
        binding.bindTapZones(item)
    }

    fun hideOverlays() {
        binding.stepperCompose.setInvisible()
        binding.tapStart.setGone()
        binding.tapEnd.setGone()
    }

    /**
     * Stops both subscriptions and the stepper animation. Setting playerDelegate again
     * resubscribes.
     */
    fun release() {
        playerStateJob?.cancel()
        mediaItemStateJob?.cancel()
        stepper?.cancelAnimation()
        stepper = null
        mediaItemStateJob = null
    }

    /**
     * Removes the drag listener that bind installed on the root view.
     */
    fun detach() {
        binding.root.removeOnDraggingListener()
        stepper = null
    }

    private companion object
}
