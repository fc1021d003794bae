// Stand-in for VK's statistics library (com.vk.stat.utils.VkEventGenerator), which no registry serves: the
// generator of the configured environment's events; it handles none here (empty data, as EventDataGenerator
// says for an event that a generator does not handle).
package com.vk.stat.utils

import app.flags.FeatureFlags

class VkEventGenerator(private val environmentName: String) : EventDataGenerator {
    override fun generate(currentTimeMs: Long, event: FeatureFlags, state: EventState): EventData =
        EventData("", Platform(environmentName))
}
