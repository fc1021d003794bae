/*
 * Wraps one ExoPlayer instance behind PlayerDelegate. setLifecycleOwner builds the player and
 * registers this object as its player and analytics listener; until then, every call that needs
 * the player does nothing. open stores the video model, requests audio focus and builds a media
 * source from local clips, or from the video URL through the shared cache. It then appends the
 * model's videoUrls as HLS sources and prepares. Player callbacks go out as PlayerState values on
 * a state flow and as index/position MediaItemState events on a shared flow, both emitted from
 * coroutines on the main dispatcher.
 */
package ru.meltenex.sunlight.players_controller_impl.presentation.player

import app.player2.PlayerListener
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.EventLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.player.PlayerVideoModel
import ru.meltenex.sunlight.Logger
import ru.meltenex.sunlight.extensions.isFalse
import ru.meltenex.sunlight.extensions.isTrue
import ru.meltenex.sunlight.players_controller_api.presentation.PlayerDelegate

/**
 * Делегат для проигрывания медиаконтента в ExoPlayer.
 *
 * Передаёт состояние проигрывателя и события смены медиа-элементов через потоки.
 */
internal class ExoPlayerDelegate(
    context: Context,
    simpleCache: SimpleCache,
    audioFocusListener: ((Int) -> Unit)? = null,
    initialPlayerView: PlayerView? = null,
    playbackAnalytics: PlayerListener,
) : PlayerDelegate(context, audioFocusListener, playbackAnalytics), Player.Listener, AnalyticsListener {

    companion object;

    /**
     * True while the player holds an error, in which case pausing and resuming leave playWhenReady
     * alone. With no player this counts as no error.
     */
    private val hasPlaybackError: Boolean
        get() = player?.playerError != null

    private val isPlayWhenReady: Boolean
        get() = player?.playWhenReady.isTrue()

    /**
     * Rewritten on every state callback as whether the new state is STATE_ENDED.
     */
    private var ended: Boolean = false

    /**
     * Remembers whether the last reported state was buffering, so entering and leaving buffering
     * are each handled once.
     */
    private var buffering: Boolean = false

    /**
     * playWhenReady as saved by onPause and restored by onResume. It starts as true.
     */
    private var resumePlayWhenReady: Boolean = true

    /**
     * Holds the last reported state (idle until the player reports one); collectors get it first.
     */
    private val mutableStateFlow = MutableStateFlow(PlayerState(false, Player.STATE_IDLE))

    private val stateFlow: StateFlow<PlayerState>
        get() = mutableStateFlow

    /**
     * There is no replay or buffer: each emit waits for the active collectors, and events emitted
     * while nobody collects are lost.
     */
    private val eventChannel = MutableSharedFlow<MediaItemState>()

    private val eventFlow: SharedFlow<MediaItemState> = eventChannel

    /**
     * Assigning a view moves the player's video output from the old view to the new one. With no
     * player yet, the setter returns early and the new view is not stored. The constructor's
     * initial view is attached later in setLifecycleOwner.
     */
    private var playerView: PlayerView? = initialPlayerView
        set(value) {

            val exoPlayer = player ?: return

            PlayerView.switchTargetView(exoPlayer, field, value)

            field = value
        }

    /**
     * With a supervisor job, one failed emit coroutine does not cancel the others. release cancels
     * only the children, so the scope still accepts new launches afterwards.
     */
    private val job = SupervisorJob()

    /**
     * Coroutines launched from player callbacks run their emits on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    private val renderersFactory: DefaultRenderersFactory

    /**
     * Built on first use and shared by every network source. Reads go through the SimpleCache, and
     * misses are fetched over HTTP.
     */
    private val cacheDataSourceFactory: CacheDataSource.Factory by lazy {
        createCacheDataSourceFactory(simpleCache)
    }

    private val fileDataSourceFactory: FileDataSource.Factory by lazy {
        createFileDataSourceFactory()
    }

    private var trackSelector: DefaultTrackSelector? = null

    private var player: ExoPlayer? = null

    private var videoSize: Pair<Int, Int>? = null

    init {
        renderersFactory = DefaultRenderersFactory(context)
    }

    private fun createCacheDataSourceFactory(simpleCache: SimpleCache): CacheDataSource.Factory {
        return CacheDataSource.Factory()
            .setCache(simpleCache)
            .setUpstreamDataSourceFactory(
                DefaultHttpDataSource.Factory()
            )
    }

    /**
     * Wraps each local clip URI in a progressive source read from files and joins them in list
     * order. An empty list gives an empty concatenation.
     */
    private fun buildMediaSource(clips: List<Uri>): MediaSource {
        val mediaSources = ConcatenatingMediaSource()

        clips.forEach { clip ->
            val mediaSource: MediaSource = ProgressiveMediaSource.Factory(fileDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(clip))
            mediaSources.addMediaSource(mediaSource)
        }

        return mediaSources
    }

    // Ставит воспроизведение на паузу, если оно не остановлено ошибкой
    private fun pauseIfNoError() {
        if (!hasPlaybackError && isPlayWhenReady) player?.playWhenReady = false
    }

    private fun createFileDataSourceFactory(): FileDataSource.Factory = FileDataSource.Factory()

    /**
     * Null only when there is no player. Otherwise this is ExoPlayer's duration, which is
     * C.TIME_UNSET while the duration is unknown.
     */
    override val durationMs: Long?
        get() = player?.duration

    fun getCurrentPosition(): Long? = player?.currentPosition

    override val mediaItemStates: SharedFlow<MediaItemState>
        get() = eventFlow

    override val playerStates: StateFlow<PlayerState>
        get() = stateFlow

    /**
     * Needs both data and a player. With no data it returns at once; with no player it builds the
     * source and then returns without using it. Non-empty local clips take precedence over
     * videoUrl.
     */
    fun prepare(mediaSourceType: MediaSourceType) {
        val contentMedia = data ?: return
        val mediaSource: MediaSource =
            if (!contentMedia.localVideoClips.isNullOrEmpty()) {
                buildMediaSource(contentMedia.localVideoClips!!)
            } else {
                val mediaItem = MediaItem.fromUri(Uri.parse(contentMedia.videoUrl))
                // On the URL path the caller picks the factory: REGULAR gives a progressive source
                // with a byte interval for its continue-loading check, and HLS gives an HLS
                // source. Both read through the cache.
                when (mediaSourceType) {
                    MediaSourceType.REGULAR ->
                    ProgressiveMediaSource
                            .Factory(cacheDataSourceFactory)
                            .setContinueLoadingCheckIntervalBytes(1048576)
                            .createMediaSource(mediaItem)
                    MediaSourceType.HLS ->
                        HlsMediaSource.Factory(cacheDataSourceFactory)
                            .createMediaSource(mediaItem)
                }
            }
        val exoPlayer = player ?: return
        // setMediaSource replaces the playlist with this source, and setMediaData then appends the
        // model's videoUrls as a further item. The source built here therefore stays at index 0.
        exoPlayer.setMediaSource(mediaSource)
        setMediaData(contentMedia)
        // Playback is reset to the start of item 0. A matching (0, 0) event is emitted directly
        // rather than waiting for a player callback.
        exoPlayer.seekTo(0)

        scope.launch {
            eventChannel.emit(
                MediaItemState(
                    currentPlaybackPositionMs = 0,
                    currentMediaItemIndex = 0,
                ),
            )
        }

        exoPlayer.prepare()
    }

    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float,
    ) {
        // Keeps the latest frame size reported through analytics.
        videoSize = Pair(width, height)
    }

    /**
     * Each call builds a fresh track selector and player, using adaptive track selection, default
     * load control, the shared renderers factory and a 2000 ms release timeout. Every other method
     * is a no-op until this has run, because player is null before then.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        trackSelector = DefaultTrackSelector(context, AdaptiveTrackSelection.Factory())
        player = ExoPlayer.Builder(context)
            .setTrackSelector(trackSelector!!)
            .setLoadControl(
                DefaultLoadControl(),
            )
            .setRenderersFactory(renderersFactory)
            .setReleaseTimeoutMs(2000)
            .build()
            .apply {
                addListener(this@ExoPlayerDelegate)
                addAnalyticsListener(this@ExoPlayerDelegate)
                // The tag includes this delegate's hash in hex, so logs from several delegates can
                // be told apart.
                val logger = "ExoLogger\$${Integer.toHexString(this@ExoPlayerDelegate.hashCode())}"
                addAnalyticsListener(
                    EventLogger(this@ExoPlayerDelegate.trackSelector, logger),
                )
                // Repeat-all loops the playlist. Finishing the last item moves playback to item 0
                // and is reported through onMediaItemTransition rather than as STATE_ENDED.
                repeatMode = Player.REPEAT_MODE_ALL
            }
        // Attaches the constructor's view, if there is one, to the new player.
        playerView?.player = player
        super.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * This differs from isReady only in requiring playWhenReady to be false. Both require
     * STATE_READY and a non-null player.
     */
    override val isPlaying: Boolean
        get() = player != null &&
            player?.playbackState == Player.STATE_READY && player?.playWhenReady.isFalse()

    override val isReady: Boolean
        get() = player != null &&
            player?.playbackState == Player.STATE_READY && player?.playWhenReady.isTrue()

    /**
     * Writes the flag only when it changes, so repeated calls send no extra commands to the
     * player.
     */
    override fun play() {
        if (!isPlayWhenReady) player?.playWhenReady = true
    }

    /**
     * For reason 0, reports progress with the position set to the full duration, via
     * trackImpression's flag.
     */
    override fun onPositionDiscontinuity(eventTime: AnalyticsListener.EventTime, reason: Int) {
        if (reason == 0) {
            trackImpression(true)
        }
    }

    override fun onMediaItemTransition(
        eventTime: AnalyticsListener.EventTime,
        mediaItem: MediaItem?,
        reason: Int,
    ) {
        Logger.logVerbose(
            tag = "ExoPlayerDelegate",
            message = "onMediaItemTransition: eventTime=$eventTime, mediaItem=$mediaItem",
        )
        // The emit reads index and position when the coroutine runs on the main thread, which is
        // not necessarily the moment of this callback.
        val exoPlayer = player ?: return

        scope.launch {
            eventChannel.emit(
                MediaItemState(
                    currentPlaybackPositionMs = exoPlayer.currentPosition.toInt(),
                    currentMediaItemIndex = exoPlayer.currentMediaItemIndex,
                ),
            )
        }
    }

    /**
     * Losing audio focus also pauses playback, unless an error has already stopped it.
     */
    override fun abandonAudioFocus() {
        super.abandonAudioFocus()
        pauseIfNoError()
    }

    override fun open(
        data: PlayerVideoModel,
        mediaSourceType: MediaSourceType,
    ) {
        Logger.logVerbose("ExoPlayerDelegate", "open: $data")
        // Order matters here: the current player is stopped first, and data must be set before
        // prepare reads it.
        clearPlayerView()
        this.data = data
        requestAudioFocus()
        prepare(mediaSourceType)
    }

    override fun prepare() {
        if (isPlayWhenReady) player?.playWhenReady = false
    }

    override fun pause() {
        player?.removeListener(this)
        player?.removeAnalyticsListener(this)
    }

    fun seekToFirstMediaItem() {
        val exoPlayer = player ?: return

        // On the first item the item restarts with no transition, so the (0, 0) event is sent
        // here, while the other path relies on the transition callback.
        if (exoPlayer.currentMediaItemIndex == 0) {
            exoPlayer.seekToDefaultPosition()
            scope.launch {
                eventChannel.emit(MediaItemState(0, 0))
            }
            return
        }
        exoPlayer.seekTo(0, C.TIME_UNSET)
    }

    // The first commit's seekToFirstMediaItem: the card after a dragged one starts over when shown (a stopped player stays idle).
    override fun stop() = seekToFirstMediaItem()

    override fun releasePlayer() {
        seekToPrevious()
    }

    override fun reset() {
        player?.clearMediaItems()
    }

    /**
     * Advances to the next item and wraps around. For example, at index 1 of 3 it seeks to 2, and
     * at index 2 of 3 it seeks to 0. C.TIME_UNSET starts the item at its default position.
     */
    override fun resetPlayer() {
        val exoPlayer = player ?: return

        exoPlayer.seekTo(
            if (exoPlayer.currentMediaItemIndex + 1 < exoPlayer.mediaItemCount)
                exoPlayer.currentMediaItemIndex + 1
            else
                0,
            C.TIME_UNSET,
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Restores the flag saved in onPause, but only when it differs from the current value and
        // no error is held.
        if (!hasPlaybackError && isPlayWhenReady != resumePlayWhenReady) {
            player?.playWhenReady = resumePlayWhenReady
        }
    }

    /**
     * Steps back one item, for example from index 2 to 1. On item 0 it restarts that item and
     * emits (0, 0) itself.
     */
    fun seekToPrevious() {
        val exoPlayer = player ?: return

        if (exoPlayer.currentMediaItemIndex == 0) {
            exoPlayer.seekToDefaultPosition()
            scope.launch {
                eventChannel.emit(MediaItemState(0, 0))
            }
            return
        }
        exoPlayer.seekTo(exoPlayer.currentMediaItemIndex - 1, C.TIME_UNSET)
    }

    /**
     * Afterwards player is null, so every player call is a no-op until setLifecycleOwner builds a
     * new player. Pending emits are cancelled.
     */
    override fun release() {
        super.release()

        clearPlayerView()
        player?.release()
        player = null
        job.cancelChildren()
    }

    override fun onPause(owner: LifecycleOwner) {
        // The flag is captured before super.onPause runs. With no player it becomes false, so
        // onResume will not resume later.
        resumePlayWhenReady = player?.playWhenReady ?: false

        // Both values are null only when there is no player, so progress is reported whenever a
        // player exists.
        if (durationMs != null && getCurrentPosition() != null) {
            trackImpression()
        }

        super.onPause(owner)
    }

    /**
     * Any view that is not a PlayerView becomes null, which detaches the output from the old view.
     */
    override fun setPlayerView(view: ViewGroup?) {
        playerView = view as? PlayerView
    }

    override fun setVolume(value: Float) {
        player?.volume = value
    }

    override fun clearPlayerView() {
        player?.stop()
    }

    /**
     * Sends the duration together with either the current position or, for a discontinuity, the
     * duration itself. For example, duration 30000 and position 12000 report (30000, 12000)
     * normally and (30000, 30000) on a discontinuity. Nothing is sent when there is no player.
     */
    override fun trackImpression(isPositionDiscontinuity: Boolean) {
        val duration = durationMs
        val position = getCurrentPosition()

        if (duration != null && position != null) {
            playbackAnalytics?.onProgress(
                duration,
                if (isPositionDiscontinuity)
                    duration
                else position,
            )
        }
    }

    override fun onPlayerStateChanged(
        playWhenReady: Boolean,
        playbackState: Int,
    ) {
        Logger.logVerbose(
            tag = "ExoPlayerDelegate",
            message = "onPlayerStateChanged: playWhenReady=$playWhenReady, playbackState=$playbackState",
        )
        ended = playbackState == Player.STATE_ENDED

        // Flips buffering only when entering or leaving STATE_BUFFERING; other transitions leave
        // it unchanged.
        when {
            !buffering && playbackState == Player.STATE_BUFFERING -> {
                buffering = true

            }
            buffering && playbackState != Player.STATE_BUFFERING -> {
                buffering = false

            }
        }

        // Each callback's pair is emitted, so the state flow holds the latest playWhenReady and
        // playback state.
        scope.launch {
            mutableStateFlow.emit(
                PlayerState(
                    playWhenReady,
                    playbackState,
                ),
            )
        }
    }

    override fun onPlayerError(
        eventTime: AnalyticsListener.EventTime,
        error: PlaybackException,
    ) {
        Logger.logException(
            tag = "ExoPlayerDelegate",
            throwable = error,
        )
    }

    override fun setMediaData(data: PlayerVideoModel) {
        this.data = data
        val mediaItems = data.videoUrls.map { MediaItem.fromUri(Uri.parse(it)) }
        // The model is stored even when it has no videoUrls, but the player is then left
        // untouched.
        if (mediaItems.isEmpty()) return

        // Atomic concatenation makes ExoPlayer treat the whole group as one item for repeating and
        // shuffling.
        val mediaSource = ConcatenatingMediaSource(
            true,
            *arrayOf(),
        )
        mediaItems.forEach { mediaItem ->
            mediaSource.addMediaSource(
                HlsMediaSource.Factory(cacheDataSourceFactory)
                    .createMediaSource(mediaItem),
            )
        }

        // Appends to the existing playlist rather than replacing it, then prepares the player.
        player?.addMediaSource(mediaSource)
        player?.prepare()
    }
}
