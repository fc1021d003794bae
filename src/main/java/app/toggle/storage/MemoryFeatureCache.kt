/*
 * Keeps toggles in memory in a concurrent map, so get, put, contains and clear can be called from
 * several threads without outside locking.
 */
package app.toggle.storage

import app.toggles.ToggleRegistry
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

internal class MemoryFeatureCache(map: HashMap<String, ToggleRegistry.Toggle>? = null) : FeatureCache {
    /**
     * Copies the optional starting map once, and a null map starts the cache empty.
     */
    private val features =
        ConcurrentHashMap<String, ToggleRegistry.Toggle>(map ?: emptyMap<String, ToggleRegistry.Toggle>())

    override fun get(key: String): ToggleRegistry.Toggle? = features[key]
    override fun put(key: String, feature: ToggleRegistry.Toggle) {
        features[key] = feature
    }

    override fun clear() {
        features.clear()
    }

    override fun contains(key: String): Boolean = features.containsKey(key)
}
