/*
 * Sets ExoPlayer buffering to a minimum of 5000 ms and a maximum of 20000 ms, with 1000 ms needed
 * to start playback and 1000 ms to resume after a rebuffer.
 */
package ru.meltenex.shared.video_recorder.extension

import com.google.android.exoplayer2.DefaultLoadControl

fun DefaultLoadControl.Builder.applyBufferingConfig(): DefaultLoadControl.Builder {
    val stepMs = 1000
    val minMs = 5 * stepMs
    val maxMs = 20 * stepMs
    val minNewMs = 1 * stepMs
    val minOngoingMs = 1 * stepMs
    return setBufferDurationsMs(
        minMs,
        maxMs,
        minNewMs,
        minOngoingMs
    )
}
