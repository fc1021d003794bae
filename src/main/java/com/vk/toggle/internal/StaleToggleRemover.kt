package com.vk.toggle.internal

import app.toggles.ToggleRegistry.Toggle
import app.toggles.ToggleStorage.StorageEntry

/**
 * Prunes entries whose key is absent from the given map, removing them from both storage and the
 * in-memory cache.
 */
internal class StaleToggleRemover(
    private val map: Map<String, Toggle>,
    private val manager: ToggleManager,
) : Function1<StorageEntry, Unit> {
    override fun invoke(value: StorageEntry) {
        value.key.let { key ->
            // Entries that are no longer present in the given map are dropped
            if (!map.containsKey(key)) {
                // Storage and cache are cleared together so neither keeps a key the other lost.
                ToggleManager.removeFromStorage(manager, key)
                ToggleManager.toggles(manager).remove(key)
            }
        }
    }
}
