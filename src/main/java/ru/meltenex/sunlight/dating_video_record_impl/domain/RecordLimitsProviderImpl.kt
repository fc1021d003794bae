/*
 * Derives recording limits from a duration in seconds. It returns a fixed proportion range, the
 * duration in milliseconds, and a size cap that grows linearly with the duration.
 */
package ru.meltenex.sunlight.dating_video_record_impl.domain

import app.rating.model.ProportionSpec
import app.rating.model.ValueRange
import java.util.concurrent.TimeUnit

class RecordLimitsProviderImpl : RecordLimitsProvider {

    override fun createLimits(durationSeconds: Int?): ProportionSpec {

        // 15 MiB allowed per second of recording
        val bytesPerSecond = 15 * 1024 * 1024L
        // Null counts as zero, which gives zero duration and zero size. For example, 10 seconds
        // yields 10000 ms and 10 × 15728640 = 157286400 bytes.
        val duration = durationSeconds?.toLong() ?: 0L

        return ProportionSpec(
            proportion = ValueRange(0.54, 0.65),
            duration = TimeUnit.SECONDS.toMillis(duration),
            size = duration * bytesPerSecond
        )
    }
}
