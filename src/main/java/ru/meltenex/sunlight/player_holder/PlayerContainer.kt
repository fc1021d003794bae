/*
 * Keeps one ExoPlayer that can move between PlayerViews and be claimed by a holder named by a
 * string reference. load builds a progressive or HLS source from a URL, and preparePlayback puts
 * it on the player and moves rendering to the given view. attachView moves the loaded player to
 * another view and resumes it. The playWhenReady flag also acts as a guard: while it is true, or
 * after stop(), preparePlayback ignores new loads. Callers must call pause() or clearHolder()
 * first. stop() releases the player for good, and setPlayer installs a new one and clears that
 * state.
 */
package ru.meltenex.sunlight.player_holder

import android.net.Uri
import androidx.core.net.toUri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource

class PlayerContainer(
    inputPlayer: ExoPlayer,
    private val dataSourceFactory: DataSource.Factory,
    private val mediaSourceType: MediaSourceType = MediaSourceType.REGULAR,
) {
    /**
     * Replaced only through setPlayer; every other method acts on the current instance.
     */
    var player: ExoPlayer = inputPlayer
        private set

    /**
     * Set by stop() and reset only by setPlayer; while it is true, preparePlayback does nothing.
     */
    private var released: Boolean = false
    val isReleased: Boolean
        get() = released

    enum class MediaSourceType {
        REGULAR, HLS
    }

    /**
     * Set by load and attachView; cleared by release, clearHolder and stop.
     */
    var playerHolderReference: String? = null
        private set
    private var currentVideoUrl: String? = null
    val videoUrl: String?
        get() = currentVideoUrl

    /**
     * Tracks the last play or pause request and doubles as the load guard in preparePlayback.
     */
    private var playWhenReady: Boolean = false
    val isPlayWhenReady: Boolean
        get() = playWhenReady

    /**
     * Kept so switchTargetView can detach the player from the previous view; it is null before the
     * first attach and after release or stop.
     */
    private var playerView: PlayerView? = null

    private fun createMediaSource(uri: Uri): MediaSource {
        val mediaItem = MediaItem.fromUri(uri)
        // The source type is fixed at construction, so one container cannot mix progressive and
        // HLS URLs.
        return when (mediaSourceType) {
            MediaSourceType.REGULAR ->
                ProgressiveMediaSource
                    .Factory(dataSourceFactory)
                    .setContinueLoadingCheckIntervalBytes(1048576)
                    .createMediaSource(mediaItem)
            MediaSourceType.HLS ->
                HlsMediaSource
                    .Factory(dataSourceFactory)
                    .createMediaSource(mediaItem)
        }
    }

    private fun createMediaSourceFromUrl(videoUrl: String): MediaSource =
        videoUrl
            .toUri()
            .let(::createMediaSource)

    private fun preparePlayback(
        playerHolderReference: String,
        playerView: PlayerView,
        mediaSource: MediaSource,
        contentPosition: Long,
        repeatMode: Int,
        playWhenReady: Boolean,
    ) {
        // Example: two load calls with playWhenReady = true; the second returns here untouched
        // until pause() or clearHolder() resets the flag. A load with false keeps the flag false,
        // so later loads still run.
        if (this.playWhenReady || released) return

        this.playWhenReady = playWhenReady
        this.playerHolderReference = playerHolderReference

        player.setMediaSource(mediaSource)
        player.prepare()
        player.seekTo(contentPosition)
        player.setPlayWhenReady(playWhenReady)
        player.setRepeatMode(repeatMode)
        // Moves the player from the old view to the new one; the old view may be null on the first
        // load.
        PlayerView.switchTargetView(
            /* fromPlayer = */ player,
            /* fromView = */ this.playerView,
            /* toView = */ playerView,
        )
        this.playerView = playerView
    }

    fun setPlayer(player: ExoPlayer) {
        this.player = player
        this.released = false
    }

    /**
     * Does not check released, and it always resumes playback through play().
     */
    fun attachView(playerHolderReference: String, playerView: PlayerView) {
        this.playerHolderReference = playerHolderReference
        PlayerView.switchTargetView(player, this.playerView, playerView)
        this.playerView = playerView
        play()
    }

    /**
     * The player and its media stay loaded; only the holder claim and the view binding are
     * dropped.
     */
    fun release() {
        pause()
        playerHolderReference = null
        playerView?.player = null
        playerView = null
    }

    fun pause() {
        playWhenReady = false
        player.setPlayWhenReady(false)
    }

    fun load(
        playerHolderReference: String,
        playerView: PlayerView,
        videoUrl: String,
        contentPosition: Long = 0L,
        repeatMode: Int = 2,
        playWhenReady: Boolean = true,
    ) {
        val mediaSource = createMediaSourceFromUrl(videoUrl)
        this.currentVideoUrl = videoUrl
        preparePlayback(
            playerHolderReference = playerHolderReference,
            playerView = playerView,
            mediaSource = mediaSource,
            contentPosition = contentPosition,
            repeatMode = repeatMode,
            playWhenReady = playWhenReady,
        )
    }

    fun stop() {
        // Released is marked first, so later loads are ignored until setPlayer supplies a new
        // player; the stopped and released player cannot be reused.
        released = true
        clearHolder()
        playerView = null
        currentVideoUrl = null

        player.stop()
        player.release()
    }

    fun play() {
        playWhenReady = true
        player.setPlayWhenReady(true)
    }

    fun clearHolder() {
        // Resetting the flag lets the next preparePlayback run; the player itself is not paused
        // here.
        playWhenReady = false
        playerHolderReference = null
    }
}
