/*
 * Builds a client around a project token that loads user properties, the remote config and the
 * location in the background as soon as it is constructed. It also answers experiment and property
 * queries from those same providers. One storage instance is shared by the user-properties, config
 * and location providers and the event tracker, and the config and location providers also share
 * the network client. Instances come only from Factory.create, which checks the API URL and sets a
 * minimum cache lifetime before it calls the private constructor.
 */
package ru.jalladex.sigma

import android.app.Application
import android.webkit.URLUtil

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

import ru.jalladex.sigma.data_providers.ConfigProvider
import ru.jalladex.sigma.data_providers.LocationProvider
import ru.jalladex.sigma.data_providers.UserPropertiesProvider
import ru.jalladex.sigma.utils.BaseHelper
import ru.jalladex.sigma.utils.ExperimentAssigner
import ru.jalladex.sigma.utils.getSystemProperties

class SigmaClientImpl private constructor(
    private val application: Application,
    projectToken: String,
    cacheTtlMillis: Long,
    initialUserProperties: ((UserPropertiesSetter) -> (Unit))?,
    retryCount: Int,
    tag: String,
    apiUrl: String,
    private val jsonAdapter: BaseHelper
) : SigmaClient {

    private val gson: Gson = GsonBuilder().create()
    private val storage = SigmaStorage(application, gson, projectToken, tag)
    private val network = SigmaNetwork(apiUrl, projectToken, retryCount, tag)
    private val userPropertiesProvider = UserPropertiesProvider(storage, initialUserProperties)
    private val configProvider = ConfigProvider(storage, network, gson, tag, cacheTtlMillis)
    private val locationProvider = LocationProvider(storage, tag, network, gson)
    private val eventTracker = TaggedStorage(storage, tag)

    /**
     * The SupervisorJob keeps a failed launch from cancelling the scope, so later work can still
     * run on it.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.Default)

    init {
        // The three loads run at the same time, and construction does not wait for them, so early
        // calls may run before storage is filled.
        scope.launch {
            // Initialize everything in background on create
            awaitAll(
                async { userPropertiesProvider.applyInitialUserProperties() },
                async { configProvider.refreshConfig() },
                async { locationProvider.refreshLocation() }
            )
        }
    }

    override fun editUserProperties(editor: (UserPropertiesEditor) -> Unit) =
        userPropertiesProvider.editProperties(editor)

    /**
     * Returns null when fetchConfig returns null. Any exception is rethrown as a RuntimeException
     * that carries the original only as text in its message.
     */
    override suspend fun getAllUserExperiments(): String? = try {
        configProvider.fetchConfig()?.let {
            val props = getProperties()
            ExperimentAssigner.buildExperimentKey(
                it.experiments, storage.includedInExperiments ?: emptyMap(), props
            )
        }
    } catch (t: Throwable) {
        throw RuntimeException("Couldn't retrieve all SIGMA user experiments!\n$t")
    }

    override suspend fun refresh() = configProvider.refreshConfig()

    /**
     * Maps joined with + let later keys win: a user property overrides a location value, which
     * overrides a system property with the same key.
     */
    suspend fun getProperties(): Map<String, String> = try {
        getSystemProperties(application) + (locationProvider.getLocation()
            ?: emptyMap()) + userPropertiesProvider.getProperties().properties.mapValues { it.value.value }
    } catch (t: Throwable) {
        throw RuntimeException("Couldn't retrieve SIGMA properties!\n$t")
    }

    companion object Factory {

        fun create(
            application: Application,
            projectToken: String,
            cacheTtlMillis: Long,
            initialUserProperties: ((UserPropertiesSetter) -> Unit)?,
            retryCount: Int,
            tag: String,
            apiUrl: String,
            sigmaJsonAdapter: BaseHelper
        ): SigmaClient {

            // The URL is checked before any component is built, so a bad URL creates no storage or
            // network objects.
            if (!URLUtil.isNetworkUrl(apiUrl)) {
                throw IllegalArgumentException("$apiUrl is not a valid network URL!")
            }

            return SigmaClientImpl(
                application,
                projectToken,
                if (cacheTtlMillis < 10000) 60_000L else cacheTtlMillis,
                initialUserProperties,
                retryCount,
                tag,
                apiUrl,
                sigmaJsonAdapter
            )
        }
    }
}
