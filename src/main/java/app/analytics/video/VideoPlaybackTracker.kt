/*
 * Listens to player callbacks and turns progress ticks into analytics events. setSource,
 * setPlaying and setFilter only store state. onProgress reads that state and tracks a
 * ReviewVideoViewEvent only when a source with an analytic model is set, playback is on and both
 * times are non-zero. Nothing is tracked until setSource and setPlaying(true) have been called,
 * and each qualifying tick sends another event.
 */
package app.analytics.video

import app.player.PlayerVideoModel
import app.player2.PlayerListener
import java.util.Locale
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.Logger2

class VideoPlaybackTracker(
        private val analytics: Analytics
) : PlayerListener {

    var trackingEnabled: Boolean = false
        private set
    var playbackData: PlayerVideoModel? = null
        private set
    var scrollChecker: ((String) -> Boolean)? = null
        private set

    override fun onProgress(duration: Long, currentPosition: Long) {
        val playbackData = playbackData ?: return
        val videoAnalytics = this.playbackData?.analytic
        if (videoAnalytics == null || !trackingEnabled) {
            return
        }

        // A zero duration also rules out dividing by zero in playbackPercent.
        if (duration == 0L || currentPosition == 0L) {
            Logger2.logVerbose(LOG_TAG, "Video wasn't started, skipping tracking")
            return
        }

        Logger2.logVerbose(LOG_TAG, "Tracking video impression playbackData = $playbackData")

        val videoLengthSeconds = duration.toSeconds()
        val videoPlaybackSeconds = currentPosition.toSeconds()
        // Clamps the position to the length, so 31500 ms of a 30000 ms video reports 30.0 s.
        val videoPlaybackSafe = videoPlaybackSeconds.coerceAtMost(videoLengthSeconds)
        // Both values are in seconds, so units cancel: 15000 of 30000 ms gives 15.0 / 30.0 * 100 =
        // 50.0, then clamped to 0..100.
        val videoPlaybackPercentSafe = currentPosition.playbackPercent(duration)
                .coerceIn(0.0, 100.0)

        val event = ReviewVideoViewEvent(
                id = playbackData.id,
                sku = playbackData.productArticle,
                source = videoAnalytics,
                isScrolled = scrollChecker?.invoke(playbackData.id) ?: false,
                videoLength = videoLengthSeconds.formatOneDecimal(),
                videoPlayback = videoPlaybackSafe.formatOneDecimal(),
                videoPlaybackPercent = videoPlaybackPercentSafe.formatOneDecimal()
        )

        Logger2.logVerbose(
                LOG_TAG,
                "Tracking video impression event id = ${playbackData.id} " +
                        "isScrolled = ${scrollChecker?.invoke(playbackData.id)} " +
                        "sku = ${playbackData.productArticle}" +
                        "videoLength = ${videoLengthSeconds.formatOneDecimal()}" +
                        "videoPlayback = ${videoPlaybackSafe.formatOneDecimal()}"
        )

        analytics.track(event)
    }

    override fun setSource(model: PlayerVideoModel?) {
        playbackData = model
    }

    override fun setPlaying(playing: Boolean) {
        trackingEnabled = playing
    }

    override fun setFilter(filter: ((String) -> Boolean)?) {
        scrollChecker = filter
    }

    private fun Long.playbackPercent(videoLength: Long) = toSeconds() / videoLength.toSeconds() * 100

    private fun Long.toSeconds(): Double {
        return toDouble() / 1000
    }

    /**
     * Locale.ROOT keeps the decimal point a dot whatever the device locale, so 12.345 becomes
     * "12.3".
     */
    private fun Double.formatOneDecimal(): String = "%.1f".format(Locale.ROOT, this)

    private companion object {
        private const val LOG_TAG = "PlaybackAnalytics"
    }
}
