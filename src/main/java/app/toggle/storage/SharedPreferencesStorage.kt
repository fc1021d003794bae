/*
 * Maps each storage name to SharedPreferences files through ToggleStorageNames and reads or writes
 * plain strings in them. Per-toggle strings go to a file chosen by the storage name and userValue.
 * getString and putCommonString use a separate meta file for that storage name, whatever the side.
 * Writes go through apply, so later reads see them at once while the disk write happens in the
 * background.
 */
package app.toggle.storage

import android.content.SharedPreferences
import app.toggles.ToggleStorageNames

internal class SharedPreferencesStorage(
    private val preferencesProvider: (String) -> SharedPreferences
) : PreferencesStorage {
    private val keyMapper = ToggleStorageNames()

    /**
     * Resolves the file for one storage name and side, and asks the provider for it again on each
     * call.
     */
    private fun getPreferences(
        storageName: String,
        userValue: Boolean
    ): SharedPreferences {
        val name = keyMapper.storageNameFor(storageName, userValue)
        return preferencesProvider(name)
    }

    override fun writeString(
        userValue: Boolean,
        name: String,
        value: String,
        storageName: String
    ) {
        getPreferences(storageName, userValue).edit().putString(name, value).apply()
    }

    override fun getString(
        name: String,
        storageName: String
    ): String? {
        val preferences = preferencesProvider(keyMapper.metaStorageNameFor(storageName))
        return preferences.getString(name, null)
    }

    override fun removeString(
        userValue: Boolean,
        key: String,
        storageName: String
    ) {
        val preferences = getPreferences(storageName, userValue)
        preferences.edit().remove(key).apply()
    }

    override fun readString(userValue: Boolean, name: String, storageName: String): String? {
        val preferences = getPreferences(storageName, userValue)
        return preferences.getString(name, null)
    }

    override fun getAllStrings(userValue: Boolean, storageName: String): List<Pair<String, String>> {
        val preferences = getPreferences(storageName, userValue)
        // Only String values are returned, and entries of any other type in the file are skipped.
        return preferences.all.mapNotNull { (key, rawValue) ->
            val value = rawValue as? String ?: return@mapNotNull null
            key to value
        }
    }

    override fun removeAll(key: String, storageName: String) {
        // Clears the key from both the user file and the common file of this storage name.
        removeString(true, key, storageName)
        removeString(false, key, storageName)
    }

    override fun putCommonString(name: String, value: String, storageName: String) {
        preferencesProvider(keyMapper.metaStorageNameFor(storageName)).edit().putString(name, value).apply()
    }
}
