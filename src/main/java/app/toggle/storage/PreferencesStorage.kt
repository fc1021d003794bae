/*
 * Declares string reads, writes and removals grouped by storage name, with a userValue flag that
 * picks the user or common side. create builds the SharedPreferences-backed implementation.
 */
package app.toggle.storage

import android.content.SharedPreferences

interface PreferencesStorage {
    fun writeString(userValue: Boolean, name: String, value: String, storageName: String)
    fun getString(name: String, storageName: String): String?
    fun removeString(userValue: Boolean, key: String, storageName: String)
    fun readString(userValue: Boolean, name: String, storageName: String): String?
    fun getAllStrings(userValue: Boolean, storageName: String): List<Pair<String, String>>
    fun removeAll(key: String, storageName: String)
    fun putCommonString(name: String, value: String, storageName: String)

    companion object PreferencesStorageFactory {
        // The provider gets a file name on every access and must return the SharedPreferences for
        // that name.
        fun create(preferencesProvider: (String) -> SharedPreferences): PreferencesStorage {
            return SharedPreferencesStorage(preferencesProvider)
        }
    }
}
