/*
 * Sends a push token, along with language and identifier data, to the app-info API. Each request
 * carries a signature built from the current local time. For authorized sessions it also posts the
 * token and the Galvenor device uuid to the profile API. createToken writes the token to
 * PushPreferences before its request, and sendTokenOnAppOpen later reads it back, so that stored
 * value links the two paths. Both registerToken and sendGalveNorDeviceUuid set the device-uuid
 * preference flag, which lets sendGalveNorDeviceUuid skip work once either has succeeded.
 * Fire-and-forget work runs in a private IO scope whose uncaught errors are only logged.
 */
package ru.meltenex.sunlight.notifications.token.create.domain

import androidx.work.ListenableWorker

import cloud.galvenor.mobile_sdk.Galvenor

import java.io.IOException

import dispatchers.DispatchersProvider

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.appinfo.AppInfoApi
import app.appinfo.AppInfoUpsertBody
import app.sydalor.PushPreferences
import app.request.signing.RequestSigner
import appinfo.Settings2

import ru.meltenex.analytic.AnalyticConfig
import ru.meltenex.sunlight.Logger
import ru.meltenex.sunlight.device.AdvertisingIdRepository
import ru.meltenex.sunlight.extensions.currentLocalTime
import ru.meltenex.sunlight.network.model.profile.InfoData
import ru.meltenex.sunlight.network.rest.profile.ProfileApi
import ru.meltenex.sunlight.notifications.token.create.analytic.CreatePushTokenAnalytic
import ru.meltenex.sunlight.session.SessionInfoProvider

class PushTokenCreateInteractorImpl(
    private val pushTokenCreateApi: AppInfoApi,
    private val profileApi: ProfileApi,
    private val createPushTokenAnalytic: CreatePushTokenAnalytic,
    private val pushNotificationsPreferences: PushPreferences,
    private val appInfoProvider: Settings2,
    private val sessionInfoProvider: SessionInfoProvider,
    private val dispatchersProvider: DispatchersProvider,
    private val appCampaignFactory: RequestSigner,
    private val analyticConfig: AnalyticConfig,
    private val advertisingRepository: AdvertisingIdRepository,
) : PushTokenCreateInteractor {

    /**
     * Built with the CoroutineExceptionHandler key so the coroutine context treats it as the
     * scope's exception handler; uncaught exceptions from launched work are logged and not
     * rethrown.
     */
    private val exceptionHandler = ExceptionLogger(CoroutineExceptionHandler)

    private val coroutineScope = CoroutineScope(dispatchersProvider.io + exceptionHandler)

    override fun sendTokenOnAppOpen() {
        // Returns at once; only IOException is caught inside, so any other failure, including one
        // from getAdvertisingId, goes to exceptionHandler.
        coroutineScope.launch {
            val advertisingId = advertisingRepository.getAdvertisingId()
            val pushToken = pushNotificationsPreferences.pushToken
            val data = AppInfoUpsertBody(
                pushToken = pushToken,
                lang = appInfoProvider.language ?: "",
                appsflyerId = analyticConfig.appsFlyerUid,
                gaid = advertisingId,
            )
            // The same time value is passed to the signer and to the request, so the signature and
            // the sent time match.
            val localTime = currentLocalTime()
            try {
                val signature = appCampaignFactory.signWithCampaign(localTime)
                pushTokenCreateApi.upsertOpen(data, signature, localTime)
            } catch (e: IOException) {
                Logger.logException(TAG, e)
            }
        }
    }

    override suspend fun createToken(pushToken: String): ListenableWorker.Result {
        // Stored before the request so that sendTokenOnAppOpen can resend it on later app opens.
        pushNotificationsPreferences.pushToken = pushToken
        val data = AppInfoUpsertBody(
            pushToken = pushToken,
            lang = appInfoProvider.language ?: "",
        )
        val localTime = currentLocalTime()
        return withContext(dispatchersProvider.io) {
            try {
                val signature = appCampaignFactory.signWithCampaign(localTime)
                pushTokenCreateApi.upsertPush(data, signature, localTime)
            } catch (e: Exception) {
                // Clearing the stored token means a later sendTokenOnAppOpen sends an empty token
                // instead of the one that failed here.
                pushNotificationsPreferences.pushToken = ""
                Logger.logException(TAG, e)
                // A network error asks WorkManager to retry, other errors return failure; analytics
                // and profile registration are skipped.
                return@withContext if (e is IOException) {
                    ListenableWorker.Result.retry()
                } else {
                    ListenableWorker.Result.failure()
                }
            }
            // Reached only after upsertPush returned without throwing.
            createPushTokenAnalytic.trackCreateTokenSuccess(pushToken)
            // registerToken catches and logs its own profile-call errors, so the worker result
            // stays success even if profile registration fails.
            if (sessionInfoProvider.isAuthorized()) {
                registerToken(pushToken)
            }
            Logger.logVerbose(TAG, "Push token create success: $pushToken")
            return@withContext ListenableWorker.Result.success()
        }
    }

    override suspend fun sendGalveNorDeviceUuid() {
        // Keeps trying on each call until one send succeeds: a failed send leaves the flag unset,
        // and an unauthorized session does nothing.
        if (!pushNotificationsPreferences.isGalvenorDeviceUuidSent() && sessionInfoProvider.isAuthorized()) {
            withContext(dispatchersProvider.io) {
                val data = InfoData()
                // Fetched outside runCatching, so an exception from the SDK call propagates to the
                // caller.
                val galveNorToken = requestGalvenorDeviceUuid()
                data.setGalveNorDeviceUuid(galveNorToken)
                val result = kotlin.runCatching {
                    profileApi.sendUserProfile(data)
                }
                if (result.isSuccess) {
                    pushNotificationsPreferences.markGalvenorDeviceUuidSent()
                }

            }
        }
    }

    private suspend fun registerToken(pushToken: String) {
        // A blank token skips both the profile call and the flag.
        if (pushToken.isNotBlank()) {
            val galveNorToken = requestGalvenorDeviceUuid()
            val data = InfoData()
            data.setPushToken(pushToken)
            data.setGalveNorDeviceUuid(galveNorToken)
            val result = runCatching {
                profileApi.sendUserProfile(data)
            }
            if (result.isSuccess) {
                // A successful profile send also carries the device uuid, so sendGalveNorDeviceUuid
                // has nothing left to do.
                pushNotificationsPreferences.markGalvenorDeviceUuidSent()
                Logger.logVerbose(TAG, "Push token registered in api")
            }
            // On failure the error is only logged and the flag stays unset, so
            // sendGalveNorDeviceUuid can still send the uuid later.
            result.exceptionOrNull()?.let {
                Logger.logException(TAG, it)
            }

        }
    }

    /**
     * Suspending SDK call shared by both profile paths; each call fetches the uuid anew.
     */
    private suspend fun requestGalvenorDeviceUuid(): String = Galvenor.getDeviceUuid()

    private class ExceptionLogger(
        key: CoroutineContext.Key<*>
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.logException(TAG, exception)
        }
    }

    private companion object {
        private const val TAG = "PushWooshInteractor"
    }
}
