/*
 * Asks each generator in turn and keeps the first result whose data is non-empty.
 */
package com.vk.stat.utils

import app.flags.FeatureFlags

class CompositeGenerator(
    private vararg val generators: EventDataGenerator
) : EventDataGenerator {

    override fun generate(currentTimeMs: Long, event: FeatureFlags, state: EventState): EventData {
        // The lazy sequence stops calling generators at the first match; with no match, it returns
        // empty data on platform NO_PLATFORM.
        return generators
            .asSequence()
            .map { it.generate(currentTimeMs, event, state) }
            .firstOrNull { it.data.isNotEmpty() }
            ?: EventData(
                data = "",
                platform = Platform("NO_PLATFORM")
            )
    }
}
