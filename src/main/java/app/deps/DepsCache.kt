package app.deps

import java.util.LinkedHashMap
import java.util.UUID

/**
 * In-memory store for dependencies, each kept under a randomly generated key.
 */
object DepsCache {
    /**
     * Keys are random UUID strings, so storing one instance twice yields two keys.
     */
    private val entries = LinkedHashMap<String, Dependencies>()

    fun store(deps: Dependencies): String {
        val key = UUID.randomUUID().toString()
        entries[key] = deps
        return key
    }

    /**
     * Null for a key never stored or already removed.
     */
    fun get(storageKey: String): Dependencies? = entries[storageKey]

    fun remove(storageKey: String) {
        entries.remove(storageKey)
    }
}
