/*
 * Drives the Sigma SDK. init registers the SDK and then attaches the advertising and device ids in
 * the background. refresh reloads the user's experiments into the repository, and getVariants
 * serialises the stored ones to JSON. Coroutines run on the IO dispatcher under a SupervisorJob,
 * so one failed job does not cancel the others. init, refresh and setCustomerId do nothing when
 * the key is blank.
 */
package ru.meltenex.sunlight.abtest.domain

import android.app.Application
import android.content.Context
import appinfo.Settings2
import device.info.DeviceInfoProvider
import dispatchers.DispatchersProvider
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject
import ru.jalladex.sigma.SigmaSdk
import ru.meltenex.sunlight.abtest.data.SigmaUserExperimentsRepository
import ru.meltenex.sunlight.device.AdvertisingIdRepository

class SigmaInteractorImpl(
    private val context: Context,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val sigmaUserExperimentsRepository: SigmaUserExperimentsRepository,
    private val advertisingRepository: AdvertisingIdRepository,
    private val appInfoProvider: Settings2,
    dispatchersProvider: DispatchersProvider

) : SigmaInteractor, CoroutineScope {

    companion object {
        private const val LIMIT = 10
    }

    override val coroutineContext: CoroutineContext =
        dispatchersProvider.io() + SupervisorJob()

    /**
     * The key passed to SigmaSdk.initialize, read once on first access.
     */
    private val customerId by lazy {
        appInfoProvider.logLevel.title
    }

    // Без ключа sigma не используется
    private val isCustomerIdBlank by lazy {
        customerId.isBlank()
    }
    private var refreshJob: Job? = null

    override fun setCustomerId(customerId: String) {
        if (isCustomerIdBlank) {
            return
        }
        SigmaSdk.getClient().editUserProperties {
            // A blank id only calls apply() inside the edit block. A non-blank id is set as the
            // profile id.
            if (customerId.isBlank()) {
                apply()
            } else {
                setProfileId(customerId)
            }
        }
    }

    override fun getVariants(): String {
        return try {
            // Any exception here yields an empty string instead of propagating.
            JSONObject(sigmaUserExperimentsRepository.getExperiments()).toString()
        } catch (e: Exception) {
            ""
        }
    }

    override fun refresh() {
        if (isCustomerIdBlank) {
            return
        }
        // A new refresh starts only when there is no job or the last one has finished. Calls made
        // during a running refresh are ignored.
        if (refreshJob == null || !refreshJob!!.isActive) {
            refreshJob = launch { sigmaUserExperimentsRepository.refreshUserExperiments() }
        }
    }

    override fun init() {
        if (isCustomerIdBlank) {
            return
        }
        // Passes null, 30 minutes converted to 1,800,000 ms, and LIMIT (10).
        SigmaSdk.initialize(
            context.applicationContext as Application,
            customerId,
            null,
            TimeUnit.MINUTES.toMillis(30), LIMIT
        )
        launch {
            val id = advertisingRepository.getAdvertisingId()
            SigmaSdk.getClient().editUserProperties {
                // A null advertising id is sent as an empty string.
                setUserId(id.orEmpty())
                setDeviceId(deviceInfoProvider.getDeviceId())
            }
        }
    }
}
