/*
 * Sets up the app's analytics SDKs and later pushes the signed-in customer's identity to them.
 * start runs the setup in a fixed order: Yandex Metrica activation, AppsFlyer setup through its
 * interactor, an asynchronous Firebase app-instance-id request, optional Snowplow setup, then
 * sigmaInteractor. updateCustomer copies email and id into the held CustomerInfo and forwards the
 * id to AppsFlyer, the Snowplow tracker and sigmaInteractor.
 */
package ru.meltenex.analytic

import android.app.Application
import android.content.Context
import appinfo.Settings2
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import app.analytics.CustomerInfo
import ru.meltenex.sunlight.abtest.domain.SigmaInteractor
import ru.meltenex.sunlight.interactors.AppsflyerInitInteractor
import ru.meltenex.sunlight.prefs.ProfilePreferences
import app.analytics3.SnowplowWrapper
import snowplowstorage.SnowplowTrackerStorage

class AnalyticConfig(
    private val context: Context,
    private val customer: CustomerInfo,
    private val appsflyerInitInteractor: AppsflyerInitInteractor,
    private val appInfoProvider: Settings2,
    private val profilePreferences: ProfilePreferences,
    private val snowplowWrapper: SnowplowWrapper,
    private val sigmaInteractor: SigmaInteractor,
) {

    private val appsFlyerLib = AppsFlyerLib.getInstance()
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)


    /**
     * Written only by the Firebase completion listener, so it is null until that task finishes,
     * and stays null if the task fails.
     */
    private var firebaseId: String? = null

    val firebaseInstanceId: String?
        get() = firebaseId

    val appsFlyerUid: String?
        get() = appsFlyerLib.getAppsFlyerUID(context)

    /**
     * Read from firebaseAnalytics on each access rather than from the cached firebaseId.
     */
    val firebaseInstanceId2: String
        get() = firebaseAnalytics.firebaseInstanceId

    fun start(snowPlowEnable: Boolean = false) {
        initYandexMetrica()
        initAppsFlyer()
        updateFirebaseInstanceId()
        setupSnowplow(snowPlowEnable)
        sigmaInteractor.init()
    }

    private fun updateFirebaseInstanceId() {
        firebaseAnalytics.appInstanceId
            .addOnCompleteListener { task -> storeFirebaseInstanceId(task) }
    }

    private fun storeFirebaseInstanceId(task: Task<*>) {
        // A failed task resets the cached id to null.
        firebaseId = if (task.isSuccessful) task.result as String? else null
    }

    private fun initAppsFlyer() {
        appsflyerInitInteractor.init()
    }

    private fun setupSnowplow(snowPlowEnable: Boolean) {
        // The enabled flag is set whichever way this goes, so false switches the wrapper off
        // without building a tracker, and updateSnowplowUserId then does nothing.
        if (snowPlowEnable) {
            SnowplowTrackerInitializer(context, profilePreferences).initSnowplow()
        }
        snowplowWrapper.enabled = snowPlowEnable
    }

    private fun initYandexMetrica() {
        val config = YandexMetricaConfig.newConfigBuilder(appInfoProvider.apiKey)
            .withLogs()
            .build()

        YandexMetrica.activate(context, config)
        // Requires context to be the Application instance; any other Context fails this cast.
        YandexMetrica.enableActivityAutoTracking(context as Application)
    }

    private fun updateSnowplowUserId() {
        // Does nothing when Snowplow is disabled or the storage holds no tracker; the id comes
        // from profilePreferences, not from the customer passed to updateCustomer.
        if (snowplowWrapper.enabled) SnowplowTrackerStorage.get()?.tracker?.setUserId(
            profilePreferences.snowplowUserId
        )
    }

    fun updateCustomer(customer: CustomerInfo) {
        // Mutates the held CustomerInfo in place rather than replacing the reference.
        this.customer.email = customer.email
        this.customer.customerId = customer.customerId

        // A null customer id is sent as an empty string here and to sigmaInteractor.
        appsFlyerLib.setCustomerUserId(customer.customerId.orEmpty())
        updateSnowplowUserId()
        sigmaInteractor.setCustomerId(customer.customerId.orEmpty())
    }

    private companion object
}
