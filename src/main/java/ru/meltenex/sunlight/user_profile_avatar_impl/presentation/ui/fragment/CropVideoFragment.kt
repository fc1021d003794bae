/*
 * Lets the user choose a time window and a crop rectangle from a video, then hands them to the
 * view model for trimming and upload. The arguments written by newInstance feed the lazily built
 * view model. An ExoPlayer loops from rangeStart + scrollOffset for rangeEnd - rangeStart ms. The
 * sliders view, the horizontal frames strip and touch-up events all funnel into
 * syncPlaybackPosition, which pauses and seeks while the user drags and restarts the loop once
 * idle. The player is prepared in onStart, stopped in onStop and released in onDestroyView, after
 * pending handler callbacks are cleared.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.fragment

import adapters.FramesAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.screens.BaseFragment
import app.ui.screens.Releasable
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import app.contract2.ServiceContract
import avatar.crop.CropVideoViewModel
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.min
import app.livedata.observe
import media2.createPlayer
import res.R
import ru.meltenex.sunlight.extensions.ContextUtils
import ru.meltenex.sunlight.extensions.getStringOrThrow
import ru.meltenex.sunlight.network.model.Status
import avatar.feature.AvatarNavigator
import ui.avatar.binding.VideoCropBinding
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.model.TimelineSlider
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.view.TimelineSlidersView
import video.VideoBootstrap

class CropVideoFragment :
    BaseFragment(R.layout.user_avatar__fragment_crop_video),
    Releasable {

    private val binding: VideoCropBinding by viewBinding(VideoCropBinding::bind)

    @Inject
    lateinit var viewModelProvider: CropVideoViewModel.Factory

    /**
     * Read from arguments on first access; API 33+ uses the typed getParcelable, older releases
     * cast. requireNotNull throws if the entry is missing or of another type.
     */
    private val bootstrap: VideoBootstrap by lazy {
        val args = requireArguments()
        val value = if (Build.VERSION.SDK_INT >= 33) {
            args.getParcelable(VIDEO_BOOTSTRAP, VideoBootstrap::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable<Parcelable>(VIDEO_BOOTSTRAP) as? VideoBootstrap
        }
        requireNotNull(value)
    }
    private val bloggerId: String by lazy {
        requireArguments().getStringOrThrow(BLOGGER_ID)
    }
    private val videoUri: Uri by lazy {
        val args = requireArguments()
        val value = if (Build.VERSION.SDK_INT >= 33) {
            args.getParcelable(VIDEO_URI, Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable<Parcelable>(VIDEO_URI) as? Uri
        }
        requireNotNull(value)
    }

    /**
     * The factory lambda runs only when the view model is first created, so arguments must be set
     * before the first access, which happens in onViewCreated.
     */
    private val viewModel: CropVideoViewModel by createViewModelLazy(
        CropVideoViewModel::class,
        CropVideoFragmentSpecialInlinedViewModelFactoryClosure3(
            CropVideoFragmentSpecialInlinedViewModelFactoryClosure2(this)
        ),
        factoryProducer = CropVideoFragmentSpecialInlinedViewModelFactoryClosure {
            viewModelProvider.create(
                bloggerId,
                bootstrap,
                videoUri
            )
        }
    )
    /**
     * The cast throws ClassCastException if the returned feature API is not an AvatarNavigator.
     */
    private val internalApi: AvatarNavigator by lazy {
        getFeatureApi(
            ServiceContract::class.java
        ) as AvatarNavigator
    }
    private val adapter: FramesAdapter by lazy {
        FramesAdapter()
    }

    private val player: ExoPlayer by lazy {
        createPlayer(requireContext())
    }

    /**
     * Milliseconds of video at the left edge of the frames strip; added to the slider positions to
     * get absolute playback positions.
     */
    private var scrollOffset: Long = 0L

    /**
     * rangeStart and rangeEnd are slider positions in ms, relative to scrollOffset, not to the
     * start of the video.
     */
    private var selectedSlider: TimelineSlider = TimelineSlider.NONE
    private var rangeStart: Long = 0L
    private var rangeEnd: Long = 0L

    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Fired 150 ms after a scroll-driven seek; it restarts the loop only if nothing is being
     * dragged by then.
     */
    private val seekRunnable = Runnable {
        if (isIdle()) syncPlaybackPosition()
    }

    private var cropEnabled: Boolean = false
    /**
     * Passed to zoomCropView so the save button is re-evaluated when the crop bounds change.
     */
    private val cropStateUpdater: () -> Unit = {
        this.updateCropButton()
    }

    /**
     * Progress is a fraction of the strip: with min(maxDurationMs, duration) = 20000, progress
     * 0.25 gives 5000 ms.
     */
    private val slidersCallback = TimelineSlidersView.SliderCallback { slidersData ->
        selectedSlider = slidersData.slider
        rangeStart = progressToMs(slidersData.progressLeft)
        rangeEnd = progressToMs(slidersData.progressRight)
        syncPlaybackPosition()
    }

    /**
     * Returns false so the RecyclerView still handles the gesture; lifting or cancelling the touch
     * resyncs playback.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val touchListener = View.OnTouchListener { _: View, event: MotionEvent ->
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            syncPlaybackPosition()
        }
        false
    }

    /**
     * Recomputes the offset on every scroll step and once more when scrolling stops.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) updateScrollOffset()
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updateScrollOffset()
        }
    }

    /**
     * Fires after one window length and calls startLoop, which seeks back to the window start; the
     * view check stops it from touching views after onDestroyView.
     */
    private val loopRunnable = Runnable {
        if (view != null) startLoop()
    }

    /**
     * A playback error pauses the loop and shows a dialog; the player is not retried.
     */
    private val playerListener = object : Player.Listener {

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            stopLoop()
            showError(getString(R.string.user_avatar__avatar_video_playback_error))
        }
    }

    /**
     * Back navigation goes through the view model, also from the toolbar back button.
     */
    override fun release() {
        viewModel.onBackPressed()
    }

    /////////////////////////////////////////////////////////////////////////
    // LIFECYCLE
    /////////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        internalApi.showCropVideo(this)

        // Until the sliders report, the loop window spans the bootstrap's maximum duration.
        rangeEnd = bootstrap.maxDurationMs.toLong()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        bindInsets()
        setupPlayer()

        // Besides the slider callback, this registers the one-shot first-frame listener that
        // starts the crop view and the loop.
        bindSlidersCallback(slidersCallback)
        setupTimelineViews()
        bindTouchListener(touchListener)

        observeState()
        bindClicks()
    }

    override fun onResume() {
        super.onResume()
        startLoop()
    }

    override fun onStart() {
        super.onStart()
        // Preparing in onStart pairs with player.stop in onStop, so a returning screen prepares
        // the player again.
        player.prepare()
    }

    override fun onStop() {
        stopLoop()
        player.stop()
        super.onStop()
    }

    override fun onPause() {
        stopLoop()
        super.onPause()
    }

    override fun onDestroyView() {
        bindSlidersCallback(null)
        bindTouchListener(null)
        binding.framesRecycler.removeOnScrollListener(scrollListener)
        // Pending loop and seek runnables are dropped before the player is released so neither
        // runs against a released player.
        handler.removeCallbacksAndMessages(null)
        releasePlayer()
        super.onDestroyView()
    }

    /////////////////////////////////////////////////////////////////////////
    // STATE OBSERVER
    /////////////////////////////////////////////////////////////////////////

    private fun observeState() {
        observe(viewModel.status, this::showStatus)
        observe(viewModel.frames) { frames -> adapter.submitList(frames) }
        observe(viewModel.errorMessage) { message -> showError(message) }
        // Marks the hosting activity's result as OK before leaving the screen.
        observe(viewModel.uploadFinished) { _ ->
            requireActivity().setResult(Activity.RESULT_OK)
            viewModel.goBack()
        }
    }

    private fun showStatus(status: Status) {
        val isError = status is Status.Error
        val isLoading = status == Status.Loading
        // Null when the status is not an error, which clears the subtitle.
        val errorMessage = (status as? Status.Error)?.message

        binding.errorStub.errorStubSubtitle.text = errorMessage
        binding.errorStub.errorStubRoot.isVisible = isError
        binding.progressContainer.isVisible = isLoading
    }

    private fun showError(message: String) {
        val builder = AlertDialog.Builder(
            requireContext(),
            R.style.AlertDialogTheme
        )
            .setTitle(getString(R.string.error_dialog_something_goes_wrong))
            .setMessage(message.ifEmpty { getString(R.string.error_dialog__retry_message) })
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .setCancelable(true)
        builder.show()
    }

    /////////////////////////////////////////////////////////////////////////
    // PLAYBACK
    /////////////////////////////////////////////////////////////////////////

    private fun setupPlayer() {
        player.addListener(playerListener)
        val playerView = binding.playerView
        player.setMediaItem(MediaItem.fromUri(videoUri))
        playerView.setPlayer(player)
    }

    private fun releasePlayer() {
        player.removeListener(playerListener)
        player.release()
    }

    private fun startLoop() {
        // Example: rangeStart 2000, scrollOffset 3000 and rangeEnd 7000 seek to 5000 and schedule
        // the next restart after 5000 ms.
        player.seekTo(rangeStart + scrollOffset)
        player.play()

        handler.removeCallbacks(loopRunnable)
        handler.postDelayed(loopRunnable, rangeEnd - rangeStart)
    }

    private fun stopLoop() {
        player.pause()
        handler.removeCallbacks(loopRunnable)
    }

    /**
     * While idle the crop is enabled and the loop restarts; while dragging the loop pauses and the
     * player shows the frame at the edge being moved.
     */
    private fun syncPlaybackPosition() {
        if (isIdle()) {
            setCropActive(true)
        } else {
            setCropActive(false)
            // 3 and 4 are the player's ready and ended playback states
            if (player.playbackState == Player.STATE_READY || player.playbackState == Player.STATE_ENDED) {
                handler.removeCallbacks(seekRunnable)

                // The right slider previews the window's end frame; the left slider and plain
                // scrolling preview its start.
                val selectedPosition = when (selectedSlider) {
                    TimelineSlider.NONE -> rangeStart
                    TimelineSlider.LEFT -> rangeStart
                    TimelineSlider.RIGHT -> rangeEnd
                }
                player.seekTo(selectedPosition + scrollOffset)

                // NONE here means the strip is scrolling; the delayed runnable restarts the loop
                // once scrolling settles.
                if (selectedSlider == TimelineSlider.NONE) {
                    handler.postDelayed(seekRunnable, 150L)
                }
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////
    // CUSTOM VIEW SETUP
    /////////////////////////////////////////////////////////////////////////

    private fun setupTimelineViews() {
        binding.framesRecycler.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = this@CropVideoFragment.adapter
            // No item animator, so submitted frame lists swap without animation.
            itemAnimator = null
            addOnScrollListener(scrollListener)
        }
        binding.timelineSlidersView.setVideoParams(viewModel.getDurationMs(), bootstrap)
        // The chosen timeline parameters go to the view model, where updateScrollOffset reads
        // frame width and count.
        binding.timelineContainerView.setNewVideo(viewModel.getDurationMs(), bootstrap) { timeline ->
            viewModel.selectParams(timeline)
        }

        updateScrollOffset()
    }

    private fun updateScrollOffset() {
        // Playback pauses on every scroll step; syncPlaybackPosition below restarts it when the
        // strip is idle.
        setCropActive(false)

        // Without selected parameters or a laid-out first item, the offset stays unchanged and the
        // loop stays paused.
        val selectedParams = viewModel.getSelectedParams() ?: return
        val layoutManager = binding.framesRecycler.layoutManager as LinearLayoutManager

        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val firstVisibleItemView = layoutManager.findViewByPosition(firstVisibleItemPosition)
            ?: return

        // Fractional frame index at the strip's left edge, with a 10 dp inset: item 4 at left -30
        // px, an inset of 30 px and 120 px frames give 60 / 120 + 4 = 4.5.
        val position = abs(
            firstVisibleItemView.left.toFloat() - ContextUtils.dpToPixelsSystem(10)
        ) / selectedParams.frameWidthPx + firstVisibleItemPosition

        // 4.5 frames out of 30 over a 60000 ms video gives a 9000 ms offset.
        val newScrollOffset =
            (position.toDouble() / selectedParams.framesCount * viewModel.getDurationMs()).toLong()
        // An idle strip always resyncs, even with an unchanged offset, so the loop restarts when
        // scrolling ends.
        if (newScrollOffset != scrollOffset || binding.framesRecycler.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            scrollOffset = newScrollOffset
            syncPlaybackPosition()
        }
    }

    /////////////////////////////////////////////////////////////////////////
    // CUSTOM VIEW UPDATE UTILS
    /////////////////////////////////////////////////////////////////////////

    private fun bindSlidersCallback(callback: TimelineSlidersView.SliderCallback?) {
        binding.timelineSlidersView.callback = callback

        // Each call adds a listener that, on the first rendered frame, sets up the crop view,
        // starts the loop and then removes itself.
        player.addListener(object : Player.Listener {
            override fun onRenderedFirstFrame() {
                updateZoomCrop()
                startLoop()
                player.removeListener(this)
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindTouchListener(listener: View.OnTouchListener?) {
        binding.framesRecycler.setOnTouchListener(listener)
    }

    /**
     * Idle means no slider is held and the frames strip is not scrolling.
     */
    private fun isIdle() = selectedSlider == TimelineSlider.NONE && binding.framesRecycler.scrollState == RecyclerView.SCROLL_STATE_IDLE

    private fun setCropActive(isActive: Boolean) {
        cropEnabled = isActive
        updateCropButton()
        if (isActive) {
            startLoop()
        } else {
            stopLoop()
        }
    }

    private fun updateCropButton() {
        // Saving needs both an idle timeline and crop bounds reported ready by zoomCropView.
        binding.saveAvatarButton.isEnabled = cropEnabled && binding.zoomCropView.isBoundsReady()
    }

    private fun progressToMs(progress: Float): Long {
        // Progress is scaled by the shorter of the allowed maximum and the real duration.
        return (progress * min(bootstrap.maxDurationMs.toLong(), viewModel.getDurationMs())).toLong()
    }

    /////////////////////////////////////////////////////////////////////////
    // DATA UPDATE UTILS
    /////////////////////////////////////////////////////////////////////////

    private fun submitSelection() {
        // Nothing is submitted when computeCropRect returns null.
        val cropParams = binding.zoomCropView.computeCropRect(viewModel.getVideoSize())
            ?: return
        // The bounds sent for trimming are absolute video positions, with the scroll offset added.
        val leftBound = rangeStart + scrollOffset
        val rightBound = rangeEnd + scrollOffset

        viewModel.trimAndUpload(cropParams, leftBound, rightBound)
    }

    private fun updateZoomCrop() {
        with(binding) {
            // Posting defers setParams until after the current main-thread pass.
            previewContainer.post {
                zoomCropView.setParams(
                    R.id.exo_content_frame,
                    maskView.id,
                    playerView.id,
                    viewTouchHandler.id,
                    bootstrap.aspectRatio,
                    cropStateUpdater
                )
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////
    // UI VIEW BINDINGS
    /////////////////////////////////////////////////////////////////////////

    private fun bindInsets() {
        binding.toolbar.applyInsetter {
            type(false, false, true) {
                padding(false, true)
            }
        }

        binding.timelineContainerView.applyInsetter {
            type(false, false, false, true) {
                padding(true, false, true)
            }
        }

        binding.root.applyInsetter {
            type(false, true) {
                margin(false, false, false, true)
            }
        }
    }

    private fun bindClicks() {
        binding.backButton.setOnClickListener {
            // Shares the back path with release.
            release()
        }
        binding.saveAvatarButton.setOnClickListener {
            this.submitSelection()
        }
        binding.progressCancelButton.setOnClickListener {
            viewModel.cancelWork()
        }
        binding.errorStub.errorStubRefreshButton.setOnClickListener {
            viewModel.retry()
        }
    }

    /////////////////////////////////////////////////////////////////////////
    // ARGUMENTS
    /////////////////////////////////////////////////////////////////////////

    companion object {

        private const val BLOGGER_ID = "BLOGGER_ID"
        private const val VIDEO_BOOTSTRAP = "VIDEO_BOOTSTRAP"
        private const val VIDEO_URI = "VIDEO_URI"

        /**
         * The keys used here are the ones the lazy argument readers expect.
         */
        fun newInstance(
            bloggerId: String,
            bootstrap: VideoBootstrap,
            uri: Uri
        ): CropVideoFragment {
            return CropVideoFragment().apply {
                setArguments(
                    bundleOf(
                        BLOGGER_ID to bloggerId,
                        VIDEO_BOOTSTRAP to bootstrap,
                        VIDEO_URI to uri
                    )
                )
            }
        }
    }
}
