package media2

import mediasource.DataSources
import mediasource.MediaSourceFactory
import android.content.Context
import com.google.android.exoplayer2.A_2
import com.google.android.exoplayer2.DefaultLoadControl

fun createPlayer(context: Context): A_2 {
    // Buffers between 5 and 15 seconds, and playback starts after 100 ms buffered or 300 ms after
    // a rebuffer.
    val loadControl = DefaultLoadControl.Builder()
        .setBufferDurationsMs(
            5000,
            15000,
            100,
            300)
        .build()
    return A_2.b_2(context)
        .v(MediaSourceFactory(context, DataSources.HttpDataSourceFactory()))
        .t(loadControl)
        .i().apply {
            // Muted, no repeat
            i(0f)
            c0(0)
        }
}
