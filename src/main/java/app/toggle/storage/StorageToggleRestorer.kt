/*
 * Converts toggles to and from JSON strings kept in a ToggleStorage. restore returns a toggle for
 * the key on every path. A missing, empty or non-JSON entry gives a disabled toggle with no value.
 */
package app.toggle.storage

import android.text.TextUtils
import app.toggles.ToggleRegistry
import app.toggles.ToggleStorage
import com.vk.log.FieldOwner as L
import com.vk.toggle.internal.ToggleToJson

internal class StorageToggleRestorer(private val storage: ToggleStorage) : ToggleRestorer {
    override fun restore(key: String, userValue: Boolean): ToggleRegistry.Toggle {
        // An empty string counts as missing, and VersionedToggleStorage returns one when nothing
        // is stored.
        val stored = storage.getStoredValue(key, userValue)
            .takeUnless { TextUtils.isEmpty(it) }
            ?: return ToggleRegistry.Toggle(key)
        val isJson = ToggleToJson.isJson(stored)
        val feature = when {
            isJson -> ToggleToJson.fromJson(key, stored)
            else -> {
                // Stored value is not valid JSON: drop the entry that was read
                storage.remove(key, userValue)
                null
            }
        }
        // Rebuilds the toggle under the requested key, enabled only when a parsed toggle exists
        // and is enabled.
        val restored = ToggleRegistry.Toggle(
            key = key,
            isEnable = feature != null && feature.isEnable,
            value = feature?.value
        )

        L.log("toggle restore: ~ $restored")
        return restored
    }

    override fun save(toggle: ToggleRegistry.Toggle, userValue: Boolean): Boolean {
        storage.putStoredValue(
            key = toggle.key,
            data = ToggleToJson.toJsonObject(toggle).toString(),
            userValue = userValue
        )

        L.log("toggle save: ~ $toggle")
        // Returns whether the registry knows the key, not whether the write succeeded.
        return ToggleRegistry.instance.hasToggle(toggle.key)
    }
}
