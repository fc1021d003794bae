/*
 * Combines event filters: all must agree for matchesAll, while any one suffices for matchesAny and
 * matches.
 */
package com.vk.stat.utils

import app.flags.FeatureFlags

class CompositeFilter(
     private vararg val filters: EventFilter
) : EventFilter {

    /**
     * With no filters this is true, while the any-based checks are false.
     */
    override fun matchesAll(): Boolean = filters.all { it.matchesAll() }

    override fun matchesAny(): Boolean = filters.any { it.matchesAny() }

    override fun matches(event: FeatureFlags, anonymousEvent: Boolean): Boolean {
        return filters.any { it.matches(event, anonymousEvent) }
    }

    override fun clear() {
        filters.forEach { it.clear() }
    }
}
