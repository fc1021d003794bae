/*
 * Declares a string-keyed store of toggles that can be read, filled, checked for a key and
 * emptied.
 */
package app.toggle.storage

import app.toggles.ToggleRegistry

interface FeatureCache {
    operator fun get(key: String): ToggleRegistry.Toggle?
    fun put(key: String, feature: ToggleRegistry.Toggle)
    fun clear()
    operator fun contains(key: String): Boolean
}
