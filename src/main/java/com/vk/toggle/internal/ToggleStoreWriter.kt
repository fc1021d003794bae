/*
 * Per storage entry, rebuilds the toggle from its key and value via the manager and saves it under
 * that key.
 */
package com.vk.toggle.internal

import app.toggles.ToggleStorage.StorageEntry

internal class ToggleStoreWriter(private val manager: ToggleManager) :
    Function1<StorageEntry, Unit> {
    override fun invoke(storageEntry: StorageEntry) {
        val key = storageEntry.key
        val value = storageEntry.value
        manager.storage().save(key, ToggleManager.loadToggle(manager, key, value))
    }
}
