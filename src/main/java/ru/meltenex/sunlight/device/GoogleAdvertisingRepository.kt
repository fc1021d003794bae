/*
 * Resolves the advertising identifier once, in a background coroutine launched at construction; a
 * completion handler saves the result to profile preferences, and getAdvertisingId waits on the
 * same job before reading it.
 */
package ru.meltenex.sunlight.device

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.prefs.ProfilePreferences
import kotlin.coroutines.CoroutineContext

class GoogleAdvertisingRepository(
    private val context: Context,
    private val profilePreferences: ProfilePreferences,
    dispatchersProvider: DispatchersProvider
) : AdvertisingIdRepository, CoroutineScope {

    /**
     * Stays empty if the job ends without assigning a value.
     */
    private var advertisingId: String = ""

    override val coroutineContext: CoroutineContext =
        dispatchersProvider.background() + SupervisorJob()

    /**
     * Must stay below coroutineContext and advertisingId: launch needs the context, and a later
     * empty-string initializer could overwrite a result already written.
     */
    private val job = launch {
        Logger2.logVerbose("AdvertisingId", "new emit")
        // Any failure of the lookup leaves "unknown" and skips the assignment below.
        val advertisingIdInfo = try {
            AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext)
        } catch (e: Throwable) {
            Logger2.logException("AdvertisingService", e)

            advertisingId = "unknown"
            return@launch
        }

        // Opt-out gives "Ad tracking disabled", a non-blank id such as abc gives "gaid:abc", and a
        // null or blank id gives "unknown".
        val advertisingIdString = if (advertisingIdInfo.isLimitAdTrackingEnabled) {
            "Ad tracking disabled"
        } else if (advertisingIdInfo.id.orEmpty().isNotBlank()) {
            "gaid:" + advertisingIdInfo.id
        } else {
            "unknown"
        }
        Logger2.logVerbose("AdvertisingId:", advertisingIdString)

        advertisingId = advertisingIdString
    }

    init {
        // Stores the resolved id once the lookup has finished, whatever its outcome
        job.invokeOnCompletion(::persistAdvertisingId)
    }

    private fun persistAdvertisingId(e: Throwable?) {
        profilePreferences.setAdvertisingId(advertisingId)
    }

    override suspend fun getAdvertisingId(): String {
        job.join()

        return advertisingId
    }

    companion object
}
