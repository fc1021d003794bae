/*
 * Holds the clips to play in order and their durations in milliseconds, matched by index.
 */
package ru.meltenex.shared.video_recorder.ui.player

import android.net.Uri

data class VideoRecorderPlayerDataState(
    val clipsUri: List<Uri>,
    val clipsDurations: List<Int>
)
