/*
 * Builds a player for a local video file, ties it to an Android Lifecycle, and keeps the latest
 * one so playback can be flipped later. createPlayer must run before togglePlayback; until then
 * the stored reference is null and toggling does nothing. The observer registered in
 * bindToLifecycle drives the same player through w on two callbacks and calls a() on it when the
 * owner is destroyed.
 */
package app.video.player

import android.content.Context
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.A_2
import com.google.android.exoplayer2.J0_2
import com.google.android.exoplayer2.source.x_2
import com.google.android.exoplayer2.u
import com.google.android.exoplayer2.upstream.c_2
import java.io.File
import ru.meltenex.shared.video_recorder.extension.applyBufferingConfig

class VideoPlayerController {
    private var player: A_2? = null

    fun createPlayer(
        context: Context,
        lifecycle: Lifecycle,
        file: File
    ): A_2 =
        A_2.b_2(context)
            .t(u.a_2().applyBufferingConfig().a())
            .i()
            .apply {
                // The media source is built from Uri.fromFile, so the file is addressed by a
                // file-scheme URI.
                n(x_2
                    .b_2(c_2.a_2(context))
                    .a(J0_2.d(Uri.fromFile(file))))
                c0(2)
                // Registered before the field is assigned, so the observer captures this player
                // directly instead of reading the nullable field.
                bindToLifecycle(this, lifecycle)
                h()
            }.also {
                it.e()
                // Each call overwrites the stored player, so togglePlayback only ever affects the
                // most recently created one.
                player = it
            }

    fun togglePlayback() {
        // Passes the opposite of M()'s current boolean to w, so repeated calls alternate between
        // the two states.
        player?.let { it.w(!it.M()) }
    }

    private fun bindToLifecycle(player: A_2, lifecycle: Lifecycle) {
        lifecycle.a(
            object : DefaultLifecycleObserver {
                override fun Y(owner: LifecycleOwner) {
                    player.w(true)
                }

                override fun c0(owner: LifecycleOwner) {
                    player.w(false)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    player.a()
                    lifecycle.d(this)
                }
            },
        )
    }
}
