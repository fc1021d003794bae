package ru.meltenex.shared.video_recorder.ui.player

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import com.google.android.exoplayer2.A_2
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.d_2
import com.google.android.exoplayer2.source.x_2
import com.google.android.exoplayer2.u
import com.google.android.exoplayer2.upstream.c_2
import app.livedata.ViewModelFactory
import app.livedata.observe
import playeranalytics.PlaybackEventListener
import playercomponent.VideoRecorderPlayerComponent
import app.videorecorder.player.VideoRecorderPlayerDependencies
import ru.meltenex.shared.core.mvvm.base.BaseFragment
import ru.meltenex.shared.video_recorder.extension.applyBufferingConfig
import ru.meltenex.shared.video_recorder.extension.bindPlaybackToLifecycle
import javax.inject.Inject

abstract class AbstractVideoRecorderPlayerFragment(
    @LayoutRes layoutRes: Int
) : BaseFragment(layoutRes), VideoPlayerListener, PlaybackEventListener {

    /**
     * Holds the injected factory because injection happens before the view model is first
     * accessed.
     */
    class ViewModelFactoryHolder {

        @Inject
        lateinit var playerViewModelFactory: PlayerPresenter.PlayerPresenterFactory
    }

    private val viewModelFactoryHolder: ViewModelFactoryHolder = ViewModelFactoryHolder()

    abstract fun createPlayerComponent(context: Context): VideoRecorderPlayerDependencies

    /**
     * Lazy delegate; first access needs injectDependencies to have already filled the holder.
     */
    private val playerViewModel: PlayerPresenter by viewModels {
        ViewModelFactory { viewModelFactoryHolder.playerViewModelFactory.create() }
    }

    /**
     * Built on first use, which requires an attached context.
     */
    private val player: A_2 by lazy { buildPlayer() }
    private val progressBarController: ProgressBarController by lazy {
        ProgressBarController(this::provideProgressBar)
    }

    private fun buildPlayer(): A_2 =
        A_2.b_2(requireContext())
            .t(applyBufferingConfig(u.a_2()).a())
            .i().apply {
                c0(2)
                e()
            }

    private fun setupPlayerView() {
        providePlayerView().apply {
            bindPlaybackToLifecycle(viewLifecycleOwner.lifecycle)
            setPlayer(this@AbstractVideoRecorderPlayerFragment.player)
            // zoom to fill the view
            resizeMode = 4
            useController = false
        }
    }

    private fun handleMediaItems(state: VideoRecorderPlayerDataState) {
        with(state) {
            progressBarController.setClips(clipsDurations)
            // All clips are queued as one concatenated source, so window indexes match positions
            // in clipsDurations.
            player.n(
                d_2().apply {
                    val mediaSourceFactory = x_2.b_2(c_2.a_2(requireContext()))
                    clipsUri
                        .map { mediaSourceFactory.a(MediaItem.fromUri(it)) }
                        .forEach(::S)
                }
            )
            player.h()
        }
    }

    private fun PlaybackEventListener.EventTime.showProgress(controller: ProgressBarController) {
        controller.showProgressAt(windowIndex, positionMs.toInt())
    }

    /**
     * Detaches this listener and pauses playback, stopping the bar animation so it does not run
     * ahead.
     */
    override fun E6() {
        super.E6()
        player.f(this)
        player.w(false)
        progressBarController.cancelAnimation()
    }

    override fun onPlayerStateChanged(eventTime: PlaybackEventListener.EventTime, playWhenReady: Boolean, playbackState: Int) {
        // 3: the player is ready
        if (playWhenReady && playbackState == 3) {
            eventTime.showProgress(progressBarController)
        } else {
            progressBarController.cancelAnimation()
        }
    }

    /**
     * Reattaches the listener and resumes playback when playWhenReady is set.
     */
    override fun J6() {
        super.J6()
        player.d0(this)
        player.w(true)
    }

    /**
     * Seeks and clip changes shift the position, so the bar animation restarts from the new point.
     */
    override fun onPositionDiscontinuity(eventTime: PlaybackEventListener.EventTime, reason: Int) {
        eventTime.showProgress(progressBarController)
    }

    final override fun injectDependencies(context: Context) {
        VideoRecorderPlayerComponent.builder()
            .dependencies(createPlayerComponent(context))
            .inject(viewModelFactoryHolder)
    }

    override fun bindData() {
        super.bindData()
        observe(
            playerViewModel.dataState,
            ::handleMediaItems
        )
    }

    override fun setupViews() {
        super.setupViews()
        setupPlayerView()
    }

    protected fun resetViewModel() {
        playerViewModel.reset()
    }

    /**
     * The player is released before the base teardown runs.
     */
    override fun t6() {
        player.a()
        super.t6()
    }

}
