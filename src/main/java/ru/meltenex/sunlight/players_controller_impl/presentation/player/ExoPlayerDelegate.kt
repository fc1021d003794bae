package ru.meltenex.sunlight.players_controller_impl.presentation.player

import B4.l_2
import C4.q_2
import I3.b_2
import app.player2.PlayerListener
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.EventLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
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
) : PlayerDelegate(context, audioFocusListener, playbackAnalytics), Player.Listener, b_2 {

    companion object;

    private val hasPlaybackError: Boolean
        get() = player?.c() != null

    private val isPlayWhenReady: Boolean
        get() = player?.M().isTrue()

    private var ended: Boolean = false

    private var buffering: Boolean = false

    private var resumePlayWhenReady: Boolean = true

    /**
     * There is no replay or buffer. States emitted while nobody collects are lost, and emit waits
     * for active subscribers.
     */
    private val mutableStateFlow = MutableSharedFlow<PlayerState>()

    private val stateFlow: SharedFlow<PlayerState>
        get() = mutableStateFlow

    /**
     * This is a rendezvous channel, so each send suspends until a collector receives it. Events
     * launched with no collector stay pending in scope.
     */
    private val eventChannel = Channel<MediaItemState>()

    private val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Switching only happens once a player exists. A view set before setLifecycleOwner returns
     * here without being stored, so only initialPlayerView survives that period.
     */
    private var playerView: PlayerView? = initialPlayerView
        set(value) {

            val exoPlayer = player ?: return

            PlayerView.switchTargetView(exoPlayer, field, value)

            field = value
        }

    private val job = SupervisorJob()

    private val scope = CoroutineScope(Dispatchers.Main + job)

    private val renderersFactory: q_2

    /**
     * This is built on first use and shared by the progressive and HLS sources, so both read
     * through the same SimpleCache.
     */
    private val cacheDataSourceFactory: CacheDataSource.Factory by lazy {
        createCacheDataSourceFactory(simpleCache)
    }

    private val fileDataSourceFactory: FileDataSource.Factory by lazy {
        createFileDataSourceFactory()
    }

    private var trackSelector: l_2? = null

    private var player: ExoPlayer? = null

    private var videoSize: Pair<Int, Int>? = null

    init {
        renderersFactory = q_2
            .b_2(context)
            .a()
    }

    private fun createCacheDataSourceFactory(simpleCache: SimpleCache): CacheDataSource.Factory {
        return CacheDataSource.Factory()
            .setCache(simpleCache)
            .setUpstreamDataSourceFactory(
                DefaultHttpDataSource.Factory()
            )
    }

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
        if (!hasPlaybackError && isPlayWhenReady) player?.w(false)
    }

    private fun createFileDataSourceFactory(): FileDataSource.Factory = FileDataSource.Factory()

    override fun getDurationMs(): Long? = player?.getDuration()

    fun getCurrentPosition(): Long? = player?.l0()

    override fun getMediaItemStates(): Flow<MediaItemState> = eventFlow

    override fun getPlayerStates(): SharedFlow<PlayerState> = stateFlow

    fun prepare(mediaSourceType: MediaSourceType) {
        val contentMedia = getData() ?: return
        val mediaSource: MediaSource =
            if (!contentMedia.localVideoClips.isNullOrEmpty()) {
                buildMediaSource(contentMedia.localVideoClips!!)
            } else {
                val mediaItem = MediaItem.fromUri(Uri.parse(contentMedia.videoUrl))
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
        // The source is built before this check. If setLifecycleOwner has not run yet, it is
        // discarded and no event or preparation follows.
        val exoPlayer = player ?: return
        exoPlayer.n(mediaSource)
        // setMediaData stores the data again and, when videoUrls is non-empty, gives the player a
        // further concatenated HLS source.
        setMediaData(contentMedia)
        exoPlayer.U(0)

        scope.launch {
            eventChannel.send(
                MediaItemState(
                    mediaItemIndex = 0,
                    mediaItemsCount = 0,
                ),
            )
        }

        exoPlayer.h()
    }

    override fun E2(
        eventTime: b_2.a_2,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float,
    ) {
        videoSize = Pair(width, height)
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        trackSelector = l_2(context, B4.a_2.b_2())
        player = ExoPlayer.Builder(context)
            .setTrackSelector(trackSelector!!)
            .setLoadControl(
                DefaultLoadControl(),
            )
            .r(renderersFactory)
            .s(2000)
            .build()
            .apply {
                addListener(this@ExoPlayerDelegate)
                addAnalyticsListener(this@ExoPlayerDelegate)
                // The hex hash of this instance makes the log tag distinct when several delegates
                // run at once.
                val logger = "ExoLogger\$${Integer.toHexString(this@ExoPlayerDelegate.hashCode())}"
                addAnalyticsListener(
                    EventLogger(trackSelector, logger),
                )
                c0(2)
            }
        playerView?.player = player
        super.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * This differs from isReady only in requiring M() to be false. Both require STATE_READY and a
     * non-null player.
     */
    override fun isPlaying(): Boolean =
        player != null &&
            player?.Z() == Player.STATE_READY && player?.M().isFalse()

    override fun isReady(): Boolean =
        player != null &&
            player?.Z() == Player.STATE_READY && player?.M().isTrue()

    override fun play() {
        if (!isPlayWhenReady) player?.w(true)
    }

    override fun R0(eventTime: b_2.a_2, reason: Int) {
        // Only reason 0 is reported, and it is reported as a discontinuity, so progress is sent as
        // duration/duration.
        if (reason == 0) {
            trackImpression(true)
        }
    }

    override fun S(
        eventTime: b_2.a_2,
        mediaItem: MediaItem?,
        reason: Int,
    ) {
        Logger.logVerbose(
            logTag = "ExoPlayerDelegate",
            text = "onMediaItemTransition: eventTime=$eventTime, mediaItem=$mediaItem",
        )
        val exoPlayer = player ?: return

        scope.launch {
            eventChannel.send(
                MediaItemState(
                    mediaItemIndex = exoPlayer.b0(),
                    mediaItemsCount = exoPlayer.t(),
                ),
            )
        }
    }

    override fun abandonAudioFocus() {
        super.abandonAudioFocus()
        pauseIfNoError()
    }

    override fun open(
        data: PlayerVideoModel,
        mediaSourceType: MediaSourceType,
    ) {
        Logger.logVerbose("ExoPlayerDelegate", "open: $data")
        clearPlayerView()
        setData(data)
        requestAudioFocus()
        prepare(mediaSourceType)
    }

    override fun prepare() {
        if (isPlayWhenReady) player?.w(false)
    }

    /**
     * Only the listeners are detached. Afterwards, state, transition, size and error callbacks
     * stop reaching this delegate, and the flows go quiet.
     */
    override fun pause() {
        player?.removeListener(this)
        player?.removeAnalyticsListener(this)
    }

    override fun seekToFirstMediaItem() {
        val exoPlayer = player ?: return

        // On the first item the seek is not used. The (0, 0) event is sent here, while the other
        // path relies on the transition callback.
        if (exoPlayer.b0() == 0) {
            exoPlayer.p()
            scope.launch {
                eventChannel.send(MediaItemState(0, 0))
            }
            return
        }
        exoPlayer.seekTo(0, C.TIME_UNSET)
    }

    override fun reset() {
        player?.l()
    }

    override fun resetPlayer() {
        val exoPlayer = player ?: return

        // This wraps to the start after the last item. For example, index 2 of 3 items gives 3 <
        // 3, which is false, so the seek goes to 0.
        exoPlayer.seekTo(
            if (exoPlayer.b0() + 1 < exoPlayer.t())
                exoPlayer.b0() + 1
            else
                0,
            C.TIME_UNSET,
        )
    }

    override fun Y(owner: LifecycleOwner) {
        super.Y(owner)

        // This restores the flag saved in c0, skipped when the player is in an error so that a
        // failed item is not resumed.
        if (!hasPlaybackError && isPlayWhenReady != resumePlayWhenReady) {
            player?.w(resumePlayWhenReady)
        }
    }

    override fun seekToPrevious() {
        val exoPlayer = player ?: return

        if (exoPlayer.b0() == 0) {
            exoPlayer.p()
            scope.launch {
                eventChannel.send(MediaItemState(0, 0))
            }
            return
        }
        exoPlayer.seekTo(exoPlayer.b0() - 1, C.TIME_UNSET)
    }

    override fun release() {
        super.release()

        clearPlayerView()
        player?.a()
    }

    override fun c0(owner: LifecycleOwner) {
        // The flag is captured before super.c0 runs. With no player it becomes false, so Y will
        // not resume later.
        resumePlayWhenReady = player?.M() ?: false

        if (getDurationMs() != null && getCurrentPosition() != null) {
            trackImpression()
        }

        super.c0(owner)
    }

    override fun setPlayerView(view: ViewGroup?) {
        // Any view that is not a PlayerView becomes null, which detaches the current view through
        // the setter.
        playerView = view as? PlayerView
    }

    override fun setVolume(value: Float) {
        player?.i(value)
    }

    override fun clearPlayerView() {
        player?.stop()
    }

    override fun trackImpression(isPositionDiscontinuity: Boolean) {
        val duration = getDurationMs()
        val position = getCurrentPosition()

        if (duration != null && position != null) {
            // For example, with duration 60000 and position 15000, onProgress gets (60000, 15000),
            // or (60000, 60000) after a discontinuity.
            getPlaybackAnalytics()?.onProgress(
                duration,
                if (isPositionDiscontinuity)
                    duration
                else position,
            )
        }
    }

    override fun j0(
        playWhenReady: Boolean,
        playbackState: Int,
    ) {
        Logger.logVerbose(
            logTag = "ExoPlayerDelegate",
            text = "onPlayerStateChanged: playWhenReady=$playWhenReady, playbackState=$playbackState",
        )
        // This is recomputed on every callback, so it is true only while the last reported state
        // is STATE_ENDED.
        ended = playbackState == Player.STATE_ENDED

        when {
            // buffering changes only on entering or leaving STATE_BUFFERING, so repeated buffering
            // callbacks leave it set.
            !buffering && playbackState == Player.STATE_BUFFERING -> {
                buffering = true

            }
            buffering && playbackState != Player.STATE_BUFFERING -> {
                buffering = false

            }
        }

        scope.launch {
            mutableStateFlow.emit(
                PlayerState(
                    playWhenReady,
                    playbackState,
                ),
            )
        }
    }

    override fun k2(
        eventTime: b_2.a_2,
        error: PlaybackException,
    ) {
        Logger.logException(
            hostClass = "ExoPlayerDelegate",
            throwable = error,
        )
    }

    override fun setMediaData(data: PlayerVideoModel) {
        setData(data)
        val mediaItems = data.videoUrls.map { MediaItem.fromUri(Uri.parse(it)) }
        // With no URLs, the data is still stored by setData but the player's source is left
        // unchanged.
        if (mediaItems.isEmpty()) return

        // The first argument makes the playlist atomic, so it behaves as a single item for seeking
        // and repetition.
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

        player?.m(mediaSource)
        player?.h()
    }
}
