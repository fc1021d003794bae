/*
 * Builds event data from an event, its state and the current time.
 */
package com.vk.stat.utils

import app.flags.FeatureFlags

interface EventDataGenerator {

    fun generate(currentTimeMs: Long, event: FeatureFlags, state: EventState): EventData
}
