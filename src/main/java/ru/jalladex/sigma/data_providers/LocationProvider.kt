/*
 * Gives the user's location as a map with every key prefixed "geo.". getLocation returns the
 * stored copy if there is one and otherwise asks the network using the session id, while
 * refreshLocation always asks. A successful request replaces the stored location. A failed one is
 * logged and returns null, and the stored value stays as it was.
 */
package ru.jalladex.sigma.data_providers

import com.google.gson.Gson
import ru.jalladex.sigma.SigmaNetwork
import ru.jalladex.sigma.SigmaStorage
import ru.jalladex.sigma.utils.Log2

internal class LocationProvider(
    override val storage: SigmaStorage,
    private val tag: String,
    private val network: SigmaNetwork,
    private val gson: Gson
) : SessionIdProvider<Map<String, String>>() {

    /**
     * Returns cached location or retrieves it from the server
     */
    suspend fun getLocation(): Map<String, String>? = getLocationOrRetrieve()

    /**
     * Network request that updates storage location caching
     */
    suspend fun refreshLocation() {
        retrieveLocationAndSaveToCache()
    }

    private suspend fun getLocationOrRetrieve() = storage.location ?: retrieveLocationAndSaveToCache()

    @Suppress("UNCHECKED_CAST")
    private suspend fun retrieveLocationAndSaveToCache(): Map<String, String>? {
        return try {
            val location = gson.fromJson(network.getLocation(sessionId), Map::class.java) as Map<String, String>
            // For example, a response of {"city": "X"} becomes {"geo.city": "X"}.
            val metaLocation = location.mapKeys { entry ->
                "geo.${entry.key}"
            }
            storage.location = metaLocation
            metaLocation
        } catch (throwable: Throwable) {
            Log2.logWarning(tag, throwable.toString())
            null
        }
    }
}
