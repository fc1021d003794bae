package transfer

import android.content.Context
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.TransferListener

/**
 * The transfer listener that the cached data source factory builds with
 * `CacheSinkFactory.Builder(context).build()`: ExoPlayer's bandwidth meter.
 */
object CacheSinkFactory {
    class Builder(private val context: Context) {
        fun build(): TransferListener = DefaultBandwidthMeter.Builder(context).build()
    }
}
