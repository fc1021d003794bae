/*
 * Creates an ExoPlayer that loads media through MediaSourceFactory with an HttpDataSource factory,
 * uses short buffers, and starts muted with repeat off.
 */
package media2

import media.HttpDataSource
import media.MediaSourceFactory
import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.DefaultLoadControl

fun createPlayer(context: Context): ExoPlayer {
    // Buffers between 5 s and 15 s of media; playback starts after 100 ms are buffered, or after
    // 300 ms following a rebuffer.
    val loadControl = DefaultLoadControl.Builder()
        .setBufferDurationsMs(
            5000,
            15000,
            100,
            300)
        .build()
    return ExoPlayer.Builder(context)
        .setMediaSourceFactory(MediaSourceFactory(context, HttpDataSource.Factory()))
        .setLoadControl(loadControl)
        .build().apply {
            // Muted, no repeat
            volume = 0f
            repeatMode = Player.REPEAT_MODE_OFF
        }
}
