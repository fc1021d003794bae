/*
 * Owns a muted ExoPlayer attached to a PlayerView obtained on demand and ties its play state to a
 * fragment's view lifecycle. preparePlayer creates the player on first use and reattaches the last
 * media source. After release, a call to addListener, setMediaSource or onResume rebuilds the
 * player with that source. Pause stops playback and remembers the position, which setMediaSource
 * seeks back to. With keepAlive fixed at true, this class never calls the PlayerView's own
 * onResume or onPause.
 */
package app.ui3

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerView
import media.HttpDataSource
import media.MediaSourceFactory

class VideoPlayerController(
    private val context: Context,
    private val playerViewProvider: () -> PlayerView,
    private val repeatMode: Int
) : DefaultLifecycleObserver {

    private var player: ExoPlayer? = null
    private var mediaSource: MediaSource? = null
    /**
     * This stays C.TIME_UNSET until a pause records a position, and a source set before that seeks
     * with this value.
     */
    private var playbackPosition: Long = C.TIME_UNSET
    private val keepAlive: Boolean = true

    private fun preparePlayer() {
        if (player != null) return

        player = ExoPlayer.Builder(context)
            .setMediaSourceFactory(MediaSourceFactory(context, HttpDataSource.Factory()))
            .build().apply {
                setVolume(0f)
                setRepeatMode(this@VideoPlayerController.repeatMode)
            }
            .also { player ->
                playerViewProvider().player = player
            }

        if (mediaSource != null) {
            // This reapplies a source kept from an earlier setMediaSource once the player is
            // rebuilt. mediaSource is assigned only after the player call, so this branch does not
            // run during the very first setMediaSource.
            setMediaSource(mediaSource!!)
        }
    }

    private fun releasePlayer() {
        player?.release()
        player = null
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // This runs before preparePlayer, so it does not touch a player created by this call. That
        // player starts only if a stored source is reattached, which sets playWhenReady itself.
        player?.playWhenReady = true
        preparePlayer()
        if (!keepAlive) {
            playerViewProvider().onResume()
        }
    }

    fun addListener(listener: Player.Listener) {
        preparePlayer()
        player?.addListener(listener)
    }

    fun observeLifecycle(fragment: Fragment) {
        fragment.viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        player?.playWhenReady = false
        // If there is no player, the last recorded position is kept.
        playbackPosition = player?.currentPosition ?: playbackPosition

        if (!keepAlive) {
            playerViewProvider().onPause()
        }
    }

    fun release() {
        releasePlayer()
    }

    fun setMediaSource(source: MediaSource) {
        preparePlayer()
        player?.apply {
            playWhenReady = true
            setMediaSource(source)
            prepare()
            seekTo(playbackPosition)
        }
        // The source is stored so that a rebuilt player can reattach it.
        mediaSource = source
    }

    fun removeListener(listener: Player.Listener) {
        player?.removeListener(listener)
    }
}
