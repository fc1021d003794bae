/*
 * Returns the StateStore object itself on every call; nothing is created.
 */
package app.profile.shared

import matrix.StateStore

internal class SharedAnalyticsProvider {
    fun getDefaultAnalytics(): StateStore {
        return StateStore
    }
}
