// Stand-in (stubs/): VK's feature toggle manager (com.vk.toggle.internal.ToggleManager), not served: the known toggles
// in memory, stored through the ToggleStorage that the app sets (the empty one until then).
package com.vk.toggle.internal

import app.toggles.ToggleRegistry.Toggle
import app.toggles.ToggleStorage
import java.util.concurrent.ConcurrentHashMap

abstract class ToggleManager {
    private val toggles = ConcurrentHashMap<String, Toggle>()
    var toggleStorage: ToggleStorage = ToggleStorage.noOp

    val instance: ToggleManager get() = this
    val toggleManager: ToggleManager get() = this

    fun hasToggle(key: String): Boolean = toggles.containsKey(key)

    fun storage(): Store = Store()

    inner class Store {
        fun save(key: String, toggle: Toggle) {
            toggles[key] = toggle
            toggleStorage.getStorage().save(toggle)
        }
    }

    companion object {
        internal fun toggles(manager: ToggleManager): MutableMap<String, Toggle> = manager.toggles

        internal fun removeFromStorage(manager: ToggleManager, key: String) = manager.toggleStorage.removeKey(key)

        internal fun loadToggle(manager: ToggleManager, key: String, value: String): Toggle =
            (if (ToggleToJson.isJson(value)) ToggleToJson.fromJson(key, value) else null) ?: Toggle(key)

        /** Only toggles that the manager knows are kept. */
        internal fun shouldStore(manager: ToggleManager, toggle: Toggle): Boolean = manager.hasToggle(toggle.key)
    }
}
