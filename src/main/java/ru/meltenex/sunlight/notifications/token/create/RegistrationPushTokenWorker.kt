/*
 * Runs a background job that gets the device push token and compares it with the token saved in
 * push preferences. When the two tokens differ it registers the new one, and when they match it
 * only sends the device uuid. The init block injects every field through a Dagger component built
 * from FeatureRegistry dependencies, so the fields are set before doWork runs. schedule enqueues
 * one unique network-bound run. doWork gates on Play Services, fetches the token and hands off to
 * handlePushTokens. There, the result of createToken or a plain success decides the outcome.
 */
package ru.meltenex.sunlight.notifications.token.create

import app.analytics4.AnalyticsProvider
import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import component.CoreComponent
import appinfo.SettingsProvider
import cloud.galvenor.mobile_sdk.Galvenor
import com.pushwoosh.Pushwoosh
import com.pushwoosh.firebase.PushwooshFcmHelper
import com.pushwoosh.function.Result
import app.di5.DaggerPushTokenComponent
import app.cookies.CookieDependencies
import app.feature.provider.CoreDependencies
import app.component.factory.DependencyProvider
import dagger.Lazy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.di10.PreferencesProvider
import app.sydalor.PushPreferences
import push.token.TokenProvider
import app.di.registry.FeatureRegistry
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.extensions.ContextUtils
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.notifications.token.create.domain.PushTokenCreateInteractor

class RegistrationPushTokenWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    init {
        // Injection runs in the constructor, so any lateinit field read before this point would
        // throw.
        DaggerPushTokenComponent.builder()
            .create(
                FeatureRegistry.getDependency(SettingsProvider::class.java),
                FeatureRegistry.getDependency(CookieDependencies::class.java),
                FeatureRegistry.getDependency(CoreDependencies::class.java),
                FeatureRegistry.getDependency(CoreNetworkApi::class.java),
                FeatureRegistry.getDependency(AnalyticsProvider::class.java),
                FeatureRegistry.getDependency(DependencyProvider::class.java),
                FeatureRegistry.getDependency(PreferencesProvider::class.java),
                FeatureRegistry.getDependency(CoreComponent::class.java)
            ).injectWorker(this)
    }

    /**
     * Through Lazy, the token provider is created only when doWork calls get(), which happens
     * after the Play Services check passes.
     */
    @Inject
    lateinit var pushTokenProvider: Lazy<TokenProvider>

    @Inject
    lateinit var pushNotificationsPreferences: PushPreferences

    @Inject
    lateinit var pushTokenCreateInteractor: PushTokenCreateInteractor

    override suspend fun doWork(): ListenableWorker.Result {
        // Failure is final, so WorkManager does not retry this run; a later schedule call can
        // enqueue a new one.
        if(!ContextUtils.isGooglePlayServicesAvailable(applicationContext)) {
            return ListenableWorker.Result.failure()
        }
        // The stored token is read before the fetch, so the comparison uses the value saved by an
        // earlier registration.
        val registeredPushToken =  pushNotificationsPreferences.pushToken

        // A thrown fetch error returns retry straight from doWork, so the run is rescheduled with
        // the exponential backoff from schedule.
        val actualPushToken = try {
            // If get() returns null, the safe call yields a null token, which leads to the retry
            // below.
            pushTokenProvider.get()?.fetchToken()
        } catch (e: Exception) {
            return ListenableWorker.Result.retry()
        }

        // A null, empty or whitespace-only token such as "  " counts as no token and reschedules
        // the run.
        return if(actualPushToken.isNullOrBlank()) {
            ListenableWorker.Result.retry()
        } else {
            handlePushTokens(actualPushToken, registeredPushToken)
        }
    }

    private suspend fun handlePushTokens(actualPushToken: String, registeredPushToken: String): ListenableWorker.Result {
        logTokens(actualPushToken, registeredPushToken)
        return when {
            // For example, stored "" with fetched "abc" takes this branch, as does stored "abc"
            // with fetched "xyz". Stored "abc" with fetched "abc" falls to else.
            registeredPushToken.isEmpty() || actualPushToken != registeredPushToken -> {
                //записываем полученный токен
                Pushwoosh.getInstance().registerForPushNotificationsWithoutPermission(::onRegisterResult)
                registerToken(actualPushToken)
            }
            else -> {
                // With an unchanged token nothing is re-registered, and the worker succeeds
                // whatever the uuid call does.
                pushTokenCreateInteractor.sendGalveNorDeviceUuid()
                ListenableWorker.Result.success()
            }
        }
    }

    // The registration result is not handled.
    private fun onRegisterResult(result: com.pushwoosh.function.Result<*, *>) {
    }

    private fun logTokens(actualPushToken: String, registeredPushToken: String) {
        Logger2.logVerbose(WORKER_TAG, "Actual Push token is: $actualPushToken\nRegistered Push token is: $registeredPushToken")
    }

    /**
     * The token goes to Pushwoosh and Galvenor first, then the result of createToken decides
     * whether the worker succeeds.
     */
    private suspend fun registerToken(actualPushToken: String): ListenableWorker.Result {
        PushwooshFcmHelper.onTokenRefresh(actualPushToken)
        Galvenor.t(applicationContext, actualPushToken)
        return pushTokenCreateInteractor.createToken(actualPushToken)
    }

    companion object {
        private const val WORKER_TAG = "PushTokenWorker"
        private const val TOKEN_REGISTRATION_WORK_NAME = "tokenRegistrationWorkName"

        fun schedule(workManager: WorkManager) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val workRequest = OneTimeWorkRequest.Builder(RegistrationPushTokenWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.MILLISECONDS)
                .build()

            // KEEP drops this request while a job with the same name is still pending or running,
            // so repeated calls never stack runs.
            workManager.enqueueUniqueWork(
                TOKEN_REGISTRATION_WORK_NAME,
                ExistingWorkPolicy.KEEP,
                workRequest
            )
        }
    }

}
