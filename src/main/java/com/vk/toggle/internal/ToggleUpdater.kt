/*
 * Per storage entry, rebuilds the toggle and, only if the manager's shouldStore accepts it, puts
 * it in the toggles map under that key, replacing any earlier one.
 */
package com.vk.toggle.internal

import app.toggles.ToggleStorage.StorageEntry

internal class ToggleUpdater(private val manager: ToggleManager) :
    Function1<StorageEntry, Unit> {
    override fun invoke(value: StorageEntry) {
        val key = value.key
        val value2 = value.value
        val toggleLoadToggle = ToggleManager.loadToggle(manager, key, value2)
        if (ToggleManager.shouldStore(manager, toggleLoadToggle)) {
            ToggleManager.toggles(manager)[key] = toggleLoadToggle
        }
    }
}
