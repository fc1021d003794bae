/*
 * Stores toggle JSON strings for one storage name behind a write-through cache, together with a
 * hash and version for that storage. Reads check the in-memory map first and fall back to the
 * PreferencesStorage, caching what they find. Writes and removals update the map and the
 * preferences together under the write lock. Hash and version load from the meta file on first
 * read and are replaced by the setters. The Lazy creates the PreferencesStorage only when it is
 * first used.
 */
package app.toggle.storage

import app.toggles.ToggleStorage
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

internal class VersionedToggleStorage(
    private val storageName: String,
    private val repositoryProvider: Lazy<PreferencesStorage>
) : ToggleStorage {

    /**
     * Its keys come from cacheKey, so the user and common entries of one toggle stay apart.
     */
    private val cache = ConcurrentHashMap<String, String>()
    private val lock = ReentrantReadWriteLock()
    private val storage = StorageToggleRestorer(this)
    /**
     * MIN_VALUE means the hash or version is not yet loaded. getHash and getVersion replace it
     * with the stored value, or with zero.
     */
    private var hash: Long = Long.MIN_VALUE
    private var version: Int = Int.MIN_VALUE

    companion object {
        /**
         * Appends the side to the key. For example, "dark" with userValue true gives "darkuser".
         */
        private fun cacheKey(key: String, userValue: Boolean): String =
            key + if (userValue) "user" else "common"
    }

    override fun setVersion(version: Int) {
        lock.write {
            repositoryProvider.value.putCommonString(
                name = "version",
                value = version.toString(),
                storageName = storageName
            )
            this.version = version
        }
    }

    override fun setHash(hash: Long) {
        lock.write {
            repositoryProvider.value.putCommonString(
                name = "hash",
                value = hash.toString(),
                storageName = storageName
            )
            this.hash = hash
        }
    }

    override fun putStoredValue(key: String, data: String, userValue: Boolean) {
        lock.write {
            cache[cacheKey(key, userValue)] = data
            repositoryProvider.value.writeString(
                userValue = userValue,
                name = key,
                value = data,
                storageName = storageName
            )
        }
    }

    /**
     * Returns an empty string when neither the cache nor the preferences hold the key. A value
     * found in the preferences is copied into the cache.
     */
    override fun getStoredValue(key: String, userValue: Boolean): String = lock.read {
        cache[cacheKey(key, userValue)] ?: repositoryProvider.value.readString(userValue, key, storageName)?.apply {
            cache[cacheKey(key, userValue)] = this
        }
    } ?: ""

    override fun contains(key: String, userValue: Boolean): Boolean = lock.read {
        cache[cacheKey(key, userValue)] != null ||
                repositoryProvider.value.readString(userValue, key, storageName)?.apply {
                    cache[cacheKey(key, userValue)] = this
                } != null
    }

    override fun getStorage(): StorageToggleRestorer = storage

    /**
     * The action runs while the read lock is held. A ReentrantReadWriteLock won't grant its write
     * lock to a thread holding its read lock, so the action must not call the writing methods
     * here, such as remove.
     */
    override fun readForEach(userValue: Boolean, action: (ToggleStorage.StorageEntry) -> Unit) {
        lock.read {
            // Loads the stored hash and version before the entries are read
            getHash()
            getVersion()
            repositoryProvider.value.getAllStrings(
                userValue = userValue,
                storageName = storageName
            ).forEach { (key, value) ->
                cache[cacheKey(key, userValue)] = value
                action(ToggleStorage.StorageEntry(key, value))
            }
        }
    }

    override fun remove(key: String, userValue: Boolean) {
        lock.write {
            cache.remove(cacheKey(key, userValue))
            repositoryProvider.value.removeString(
                userValue = userValue,
                key = key,
                storageName = storageName
            )
        }
    }

    override fun removeKey(key: String) {
        lock.write {
            cache.remove(cacheKey(key, false))
            cache.remove(cacheKey(key, true))
            repositoryProvider.value.removeAll(
                key = key,
                storageName = storageName
            )
        }
    }

    override fun getHash(): Long = lock.read {
        // A missing stored hash gives 0, and a stored string that isn't a number makes toLong
        // throw.
        if (hash == Long.MIN_VALUE) {
            hash = repositoryProvider.value.getString(
                name = "hash",
                storageName = storageName
            )?.toLong() ?: 0L
        }
        hash
    }

    override fun getVersion(): Int = lock.read {
        if (version == Int.MIN_VALUE) {
            // Same lazy load as the hash: a missing version gives 0, and a non-numeric one makes
            // toInt throw.
            version = repositoryProvider.value.getString(
                name = "version",
                storageName = storageName
            )?.toInt() ?: 0
        }
        version
    }
}
