package ru.jalladex.sigma.data_providers

import app.targeting.AppConfig
import com.google.gson.Gson
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellationException
import ru.jalladex.sigma.SigmaNetwork
import ru.jalladex.sigma.SigmaStorage
import ru.jalladex.sigma.utils.Log2

/**
 * Config is cached with a TTL; after a failed request no network call is made until errorCoolDown
 * (one minute by default) passes.
 */
internal class ConfigProvider(
    override val storage: SigmaStorage,
    private val network: SigmaNetwork,
    private val gson: Gson,
    private val tag: String,
    private val cacheTtlMillis: Long,
    private val errorCoolDown: Long = 1.toDuration(DurationUnit.MINUTES).inWholeMilliseconds,
) : SessionIdProvider<AppConfig?>() {

    /**
     * Always returns actual app config retrieved from server or from cache if network is not available
     */
    suspend fun fetchConfig() = getConfig()

    /**
     * Retrieves config from network only if the error cool-down has elapsed and the cache is stale or empty
     */
    suspend fun refreshConfig() {
        // Cool-down is checked first so a recent failure blocks the request even with no cached
        // config.
        when {
            !isErrorCoolDownElapsed() -> return
            !isCacheStale() && storage.config != null -> return
            else -> retrieveConfigAndSaveToCache()
        }
    }

    /**
     * Retrieve config from server or from cache
     */
    private suspend fun getConfig(): AppConfig? {
        val cachedConfig = storage.config
        // During cool-down the cached config is returned, possibly null. A failed retrieval falls
        // back to the cache.
        return when {
            !isErrorCoolDownElapsed() -> cachedConfig
            !isCacheStale() && cachedConfig != null -> cachedConfig
            else -> retrieveConfigAndSaveToCache() ?: cachedConfig
        }
    }

    /**
     * Stale when the cache timestamp plus TTL is in the past; with TTL 60000 and timestamp 1000,
     * stale from 61001 on.
     */
    private fun isCacheStale() = storage.configCacheTimestamp + cacheTtlMillis < System.currentTimeMillis()
    private fun isErrorCoolDownElapsed() = storage.configErrorTimestamp + errorCoolDown < System.currentTimeMillis()

    /**
     * Retrieve config from server and save to cache. If it returns exactly the same data, then it will be retrieved
     * from cache.
     * @return null if an error occurred during server request or parsing
     */
    private suspend fun retrieveConfigAndSaveToCache(): AppConfig? {
        return try {
            // The cache timestamp is set right after a successful request, before parsing, so a
            // parse failure still counts as a fresh fetch.
            val newConfigJson = network.getConfig(sessionId)
            storage.configCacheTimestamp = System.currentTimeMillis()
            // An unchanged hash reuses the stored config without parsing, unless none is stored.
            // Equal hashes of differing JSON would keep the old config.
            val newConfigHashCode = newConfigJson.hashCode()
            when {
                newConfigHashCode != storage.configHash -> parseAndStoreConfig(newConfigJson, newConfigHashCode)
                else -> storage.config ?: parseAndStoreConfig(newConfigJson, newConfigHashCode)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            // Any failure, network or parsing, starts the error cool-down and yields null instead
            // of throwing.
            storage.configErrorTimestamp = System.currentTimeMillis()
            Log2.logWarning(tag, throwable.toString())
            null
        }
    }

    /**
     * Parses config from json and saves it to cache
     */
    private fun parseAndStoreConfig(newConfigJson: String, newConfigHashCode: Int): AppConfig {
        // Config and hash are saved together, only after parsing succeeds.
        val parsedConfig = gson.fromJson(newConfigJson, AppConfig::class.java).toAppConfig()
        storage.config = parsedConfig
        storage.configHash = newConfigHashCode
        return parsedConfig
    }
}
