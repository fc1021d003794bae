/*
 * Plays a list of recorded clips back to back in a looping ExoPlayer without controls and drives
 * one progress bar that spans all clips. Subclasses supply the layout, player view, bar and
 * dependencies, and injectDependencies uses them to fill the presenter factory. bindData observes
 * the presenter's clip state, which rebuilds the playlist and starts playback. Playback analytics
 * are heard only between onResume and onPause, and those events start or stop the bar animation.
 * The player is built lazily, detached from the view in onDestroyView and released in onDestroy.
 */
package ru.meltenex.shared.video_recorder.ui.player

import android.content.Context
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Player.Listener as VideoPlayerListener
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener as PlaybackEventListener
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import app.livedata.ViewModelFactory
import app.livedata.observe
import app.videorecorder.player.VideoRecorderPlayerComponent2
import app.videorecorder.player.VideoRecorderPlayerDependencies
import ru.meltenex.shared.core.mvvm.base.BaseFragment
import ru.meltenex.shared.video_recorder.extension.applyBufferingConfig
import ru.meltenex.shared.video_recorder.extension.setPlayWhenVisible
import javax.inject.Inject

abstract class AbstractVideoRecorderPlayerFragment(
    @LayoutRes layoutRes: Int
) : BaseFragment(layoutRes), VideoPlayerListener, PlaybackEventListener {

    /**
     * Dagger injects into this holder rather than the fragment, so its lateinit factory is set
     * only once injectDependencies has run.
     */
    class ViewModelFactoryHolder {

        @Inject
        lateinit var playerViewModelFactory: PlayerPresenter.PlayerPresenterFactory
    }

    private val viewModelFactoryHolder: ViewModelFactoryHolder = ViewModelFactoryHolder()

    abstract fun createPlayerComponent(context: Context): VideoRecorderPlayerDependencies

    /** The bar that shows the playback position across all clips. */
    protected abstract val progressBar: ProgressBar

    abstract fun getPlayerView(): PlayerView

    /**
     * The factory lambda runs only when the presenter is first created, and reading the factory
     * before injection throws UninitializedPropertyAccessException.
     */
    private val playerViewModel: PlayerPresenter by viewModels {
        ViewModelFactory { viewModelFactoryHolder.playerViewModelFactory.create() }
    }

    private val player: SimpleExoPlayer by lazy { buildPlayer() }
    /**
     * The lambda reads progressBar on every call instead of capturing it, so the controller always
     * uses the bar the subclass currently returns.
     */
    private val progressBarController: ProgressBarController by lazy {
        ProgressBarController { progressBar }
    }

    private fun buildPlayer(): SimpleExoPlayer =
        SimpleExoPlayer.Builder(requireContext())
            .setLoadControl(DefaultLoadControl.Builder().applyBufferingConfig().build())
            .build().apply {
                // Repeat-all loops over the whole concatenated list, and prepare() runs before any
                // media source is set.
                repeatMode = Player.REPEAT_MODE_ALL
                prepare()
            }

    private fun setupPlayerView() {
        getPlayerView().apply {
            setPlayWhenVisible(viewLifecycleOwner.lifecycle)
            setPlayer(this@AbstractVideoRecorderPlayerFragment.player)
            // zoom to fill the view
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            // With the built-in controller hidden, progressBar is the only position indicator.
            useController = false
        }
    }

    /**
     * Each new state replaces the whole playlist, and clipsDurations must follow the order of
     * clipsUri because the controller maps a clip's window index to its duration by position.
     */
    private fun handleMediaItems(state: VideoRecorderPlayerDataState) {
        with(state) {
            progressBarController.setClips(clipsDurations)
            player.setMediaSource(
                ConcatenatingMediaSource().apply {
                    val mediaSourceFactory = ProgressiveMediaSource.Factory(DefaultDataSource.Factory(requireContext()))
                    clipsUri
                        .map { mediaSourceFactory.createMediaSource(MediaItem.fromUri(it)) }
                        .forEach(::addMediaSource)
                }
            )
            player.play()
        }
    }

    /**
     * windowIndex is the clip's index in the concatenated source, and eventPlaybackPositionMs is
     * the position inside that clip, truncated to Int.
     */
    private fun PlaybackEventListener.EventTime.showProgress(controller: ProgressBarController) {
        controller.showProgressAt(windowIndex, eventPlaybackPositionMs.toInt())
    }

    /**
     * Removing the listener stops analytics events from restarting the bar animation while paused.
     */
    override fun onPause() {
        super.onPause()
        player.removeAnalyticsListener(this)
        player.playWhenReady = false
        progressBarController.cancelAnimation()
    }

    /**
     * The bar animates only while playing and ready, and buffering, pausing or ending freezes it
     * at its last value.
     */
    override fun onPlayerStateChanged(eventTime: PlaybackEventListener.EventTime, playWhenReady: Boolean, playbackState: Int) {
        // 3: the player is ready
        if (playWhenReady && playbackState == 3) {
            eventTime.showProgress(progressBarController)
        } else {
            progressBarController.cancelAnimation()
        }
    }

    override fun onResume() {
        super.onResume()
        player.addAnalyticsListener(this)
        player.playWhenReady = true
    }

    /**
     * Seeks and moves between clips restart the animation, e.g. with clips [3000, 5000] entering
     * clip 1 puts the bar at 3000 and animates it to 8000 over 5000 ms.
     */
    override fun onPositionDiscontinuity(eventTime: PlaybackEventListener.EventTime, reason: Int) {
        eventTime.showProgress(progressBarController)
    }

    /**
     * Final so every subclass injects the holder the same way before the presenter is used.
     */
    final override fun injectDependencies(context: Context) {
        VideoRecorderPlayerComponent2.builder()
            .create(createPlayerComponent(context))
            .inject(viewModelFactoryHolder)
    }

    override fun bindData() {
        super.bindData()
        observe(
            playerViewModel.mediaItemsLive,
            ::handleMediaItems
        )
    }

    override fun setupViews() {
        super.setupViews()
        setupPlayerView()
    }

    protected fun resetViewModel() {
        playerViewModel.clearVideoFiles()
    }

    /**
     * The view lets go of the player here because the player lives until onDestroy and may outlast
     * this view.
     */
    override fun onDestroyView() {
        getPlayerView().setPlayer(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        player.release()
        super.onDestroy()
    }

}
