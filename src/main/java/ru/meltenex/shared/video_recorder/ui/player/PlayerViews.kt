/*
 * Gives access to the progress bar and the ExoPlayer playback view.
 */
package ru.meltenex.shared.video_recorder.ui.player

import android.widget.ProgressBar
import com.google.android.exoplayer2.ui.PlayerView

interface PlayerViews {
    val progressBar: ProgressBar
    val playerView: PlayerView
}
