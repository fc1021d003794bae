/*
 * Checks the limits built from a recording length in seconds, including the all-zero limits for a
 * null length.
 */
package ru.meltenex.sunlight.dating_video_record_impl.domain

import org.junit.Assert.assertEquals
import org.junit.Test

/** A dating video may take 15 MiB a second of its length, framed between 0.54 and 0.65. */
class RecordLimitsProviderImplTest {
    @Test
    fun limitsFollowTheRecordingLength() {
        val limits = RecordLimitsProviderImpl().createLimits(10)

        // 10 s becomes 10,000 ms.
        assertEquals(10_000L, limits.duration)
        // 10 s × 15 × 1,048,576 bytes = 157,286,400 bytes.
        assertEquals(157_286_400L, limits.size)
        assertEquals(0.54, limits.proportion.minValue, 0.0)
        assertEquals(0.65, limits.proportion.maxValue, 0.0)
    }

    @Test
    fun unknownLengthAllowsNothing() {
        val limits = RecordLimitsProviderImpl().createLimits(null)

        assertEquals(0L, limits.duration)
        assertEquals(0L, limits.size)
    }
}
