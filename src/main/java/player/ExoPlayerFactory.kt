/*
 * Creates an ExoPlayer that builds media sources through MediaSourceFactory over an HttpDataSource
 * factory, then starts it muted and looping.
 */
package player

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import media.HttpDataSource
import media.MediaSourceFactory

object ExoPlayerFactory {

fun createExoPlayer(
    context: Context
): ExoPlayer {
    val factory = MediaSourceFactory(context, HttpDataSource.Factory())
    return ExoPlayer.Builder(context)
        .setMediaSourceFactory(factory)
        .build().apply {
            setVolume(0F)
            // 2 is Player.REPEAT_MODE_ALL, which repeats the whole playlist.
            setRepeatMode(2)
        }
}
}
