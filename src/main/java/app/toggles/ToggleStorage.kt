/*
 * Declares the storage behind toggles: string values per key, kept apart by a userValue flag, plus
 * a version and a hash, with getStorage handing out a ToggleRestorer. The companion noOp
 * implementation keeps nothing. Each of its calls first runs checkInitialized, which throws
 * IllegalStateException in non-release builds and only logs in release builds. The call then
 * returns an empty result.
 */
package app.toggles

import app.toggle.storage.StorageToggleRestorer
import app.toggle.storage.ToggleRestorer
import com.vk.core.apps.BuildInfo
import com.vk.log.FieldOwner as Logger

interface ToggleStorage {
    /**
     * [userValue] parameter specify is [key] related to user defined toggle or not
     */
    fun putStoredValue(key: String, data: String, userValue: Boolean)

    fun removeKey(key: String)

    /**
     * [userValue] parameter specify is [key] related to user defined toggle or not
     */
    fun getStoredValue(key: String, userValue: Boolean): String

    fun getStorage(): ToggleRestorer

    fun setHash(hash: Long)

    /**
     * [userValue] parameter specify is [key] related to user defined toggle or not
     */
    fun contains(key: String, userValue: Boolean = false): Boolean

    /**
     * [userValue] parameter specify is [key] related to user defined toggle or not
     */
    fun remove(key: String, userValue: Boolean = false)

    fun getVersion(): Int
    fun setVersion(version: Int)
    fun getHash(): Long

    /**
     * Calls action for each stored entry of the kind that userValue selects.
     */
    fun readForEach(userValue: Boolean = false, action: (StorageEntry) -> Unit)

    data class StorageEntry(val key: String, val value: String)

    companion object {
        val noOp = object : ToggleStorage {

            // Created with this object as its argument, and getStorage returns this same instance
            // on every call.
            private val restorer = StorageToggleRestorer(this)

            override fun getStorage(): ToggleRestorer = restorer

            private fun checkInitialized() {
                if (BuildInfo.isRelease()) {
                    // In release builds the misuse is only logged, and the caller goes on with the
                    // empty results below.
                    Logger.log("Access to an empty FeatureStorage is prohibited. It looks like you accessed the ToggleManager before calling the init() method.")
                } else {
                    throw IllegalStateException("Access to an empty FeatureStorage is prohibited. It looks like you accessed the ToggleManager before calling the init() method.")
                }
            }

            // Writes are dropped after the check, so later reads never see them.
            override fun putStoredValue(key: String, data: String, userValue: Boolean) {
                checkInitialized()
            }

            override fun removeKey(key: String) {
                checkInitialized()
            }

            override fun getStoredValue(key: String, userValue: Boolean): String {
                checkInitialized()
                // When the check only logs, reads get an empty string here, false from contains
                // and 0 for version and hash.
                return ""
            }

            override fun setHash(hash: Long) {
                checkInitialized()
            }

            override fun contains(key: String, userValue: Boolean): Boolean {
                checkInitialized()
                return false
            }

            override fun remove(key: String, userValue: Boolean) {
                checkInitialized()
            }

            override fun getVersion(): Int {
                checkInitialized()
                return 0
            }

            override fun setVersion(version: Int) {
                checkInitialized()
            }

            override fun getHash(): Long {
                checkInitialized()
                return 0
            }

            // action is never called, so callers see no entries.
            override fun readForEach(userValue: Boolean, action: (ToggleStorage.StorageEntry) -> Unit) {
                checkInitialized()
            }
        }
    }
}
