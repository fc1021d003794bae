package player

import android.content.Context
import com.google.android.exoplayer2.A_2
import mediasource.DataSourceFactories
import mediasource.MediaSourceFactory

fun createExoPlayer(
    context: Context
): A_2 {
    val factory = MediaSourceFactory(context, DataSourceFactories.HttpDataSourceFactory())
    // Built with an HTTP-backed media source factory; the two calls in the apply block take 0F and
    // 2.
    return A_2.b_2(context)
        .v(factory)
        .i().apply {
            i(0F)
            c0(2)
        }
}
