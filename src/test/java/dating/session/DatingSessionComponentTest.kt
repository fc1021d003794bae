/*
 * DatingSessionComponentBuilder builds a component from a feature container, and its
 * delayConfigListener turns a delay into queued WorkManager work named "RenreRelUserStatusWorker".
 * It also stores the delay in RenreRelUserStatusPrefs. The first test feeds the listener repeated
 * and zero delays into a WorkManager whose executor never runs workers, then reads only the
 * unique-work queue and the stored delay. The second test installs a WorkManager with a working
 * task executor and sets the global FeatureRegistry, so the scheduled worker really runs and pings
 * the backend for the signed-in client. WorkManager is process-wide, so each test installs its own
 * delegate and the @After hook clears it.
 */
package dating.session

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.component.container.KeyedComponentProvider
import app.cookies.CookieDependencies
import app.feature.provider.CoreComponentBuilder
import app.feature.provider.CoreDependencies
import app.share.prefs.RenreRelUserStatusPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import host.holder
import host.features
import host.analytics
import host.goOnline
import host.navigation
import host.services
import host.waitFor
import activities.service.ServiceProvider2
import app.di.registry.FeatureRegistry
import app.feature.manager.FeatureContainerImpl
import backend.FeatureFixture
import backend.customerId
import ru.meltenex.sunlight.session.SessionInfoProvider

/** The session component that the global holders build: the delay from the config schedules the status ping. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatingSessionComponentTest : FeatureFixture() {

    // The WorkManager instance is process-wide: later tests set up their own.
    @After
    fun dropWorkManager() = WorkManagerImpl.setDelegate(null)

    /**
     * Two equal delays and then a zero still leave exactly one ENQUEUED item and a stored delay of
     * 60, so a zero neither cancels the queued work nor replaces the stored value.
     */
    @Test
    fun delayFromConfigKeepsOneScheduledPingAndStoresTheDelay() {
        // Workers are not run here: only the queue is looked at.
        WorkManagerImpl.setDelegate(null)
        // The executor lambda drops every Runnable, so workers handed to it never start and the
        // queued item stays ENQUEUED.
        WorkManager.initialize(context, Configuration.Builder().setExecutor { }.build())
        // Network and session are only read when a ping is sent, which this test does not do.
        val network = object : CoreNetworkApi {
            // error() returns Nothing, so each override satisfies its declared return type but
            // throws if anything calls it.
            override fun provideRetrofitCoroutines() = error("no ping here")
            override fun provideRetrofitDefault() = error("no ping here")
        }
        val session = object : CookieDependencies {
            override fun getSession() = error("no ping here")
        }
        // The map supplies the core, network and cookie dependencies by interface; the lambda adds
        // no feature providers of its own.
        val container = features(mapOf(
            CoreDependencies::class.java to holder(CoreComponentBuilder(context).buildComponent("app")),
            CoreNetworkApi::class.java to holder(network),
            CookieDependencies::class.java to holder(session),
        )) { container ->
            emptyMap<Class<*>, KeyedComponentProvider<*>>()
        }
        // The listener comes from the built component, so scheduling goes through the same wiring
        // the app uses.
        val listener = DatingSessionComponentBuilder(container).component.delayConfigListener

        // Calls run in this order: 60, 60 again, then 0.
        listener.onDelayConfigChanged(60)
        listener.onDelayConfigChanged(60)
        listener.onDelayConfigChanged(0)

        // get() blocks on the ListenableFuture until WorkManager has answered the query.
        val queued = WorkManager.getInstance(context).getWorkInfosForUniqueWork("RenreRelUserStatusWorker").get()
        assertEquals(WorkInfo.State.ENQUEUED, queued.single().state)
        assertEquals(60, RenreRelUserStatusPrefs(context).pingDelay)
    }

    @Test
    fun theScheduledWorkerPingsTheServerForTheSignedInCustomer() {
        // A WorkManager of its own (the sandbox keeps the first one made, with another test's executor).
        val configuration = Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build()
        // A real WorkManagerTaskExecutor over the configuration's task executor lets the worker
        // actually run, unlike the no-op executor of the first test.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        goOnline(context)
        // signedIn returns the client whose customer id the ping should carry.
        val client = signedIn("+70000000006")
        val container = FeatureContainerImpl()
        // The container is set on FeatureRegistry globally; ServiceProvider2 is served by the
        // builder under test, built over that same container.
        FeatureRegistry.setFeatureContainer(features(services(context, client, navigation(), analytics(),
            CookieDependencies::class.java to holder(object : CookieDependencies {
                // The session reports authorized, and the worker only reads it once a ping is due.
                override fun getSession() = object : SessionInfoProvider { override fun isAuthorized() = true }
            }), ServiceProvider2::class.java to DatingSessionComponentBuilder(container)), container) { emptyMap() })

        // The listener is looked up through the registry, so it is the instance the registered
        // builder creates.
        FeatureRegistry.getDependency(ServiceProvider2::class.java).delayConfigListener.onDelayConfigChanged(60)
        // waitFor polls until the backend has recorded at least one ping.
        waitFor { backend.store.pings.isNotEmpty() }

        // The pings are keyed by customer id, so this checks that exactly the signed-in customer
        // was pinged and no one else.
        assertEquals(setOf(client.customerId()), backend.store.pings.keys)
    }
}
