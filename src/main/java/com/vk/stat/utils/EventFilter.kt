/*
 * Filter contract with global checks, a per-event match aware of anonymity, and clearing.
 */
package com.vk.stat.utils

import app.flags.FeatureFlags

interface EventFilter {

    fun matchesAll(): Boolean

    fun matchesAny(): Boolean

    fun matches(event: FeatureFlags, anonymousEvent: Boolean): Boolean

    fun clear()
}
