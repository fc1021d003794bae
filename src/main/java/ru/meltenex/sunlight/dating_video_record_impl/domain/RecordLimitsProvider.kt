/*
 * Builds recording limits from an optional duration in seconds.
 */
package ru.meltenex.sunlight.dating_video_record_impl.domain

import app.rating.model.ProportionSpec

interface RecordLimitsProvider {
    fun createLimits(durationSeconds: Int?): ProportionSpec
}
