package ru.meltenex.sunlight.sunlight_analytics.work

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.NetworkCapabilities
import android.os.BatteryManager
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker
import app.analytics.model.SunlightAnalyticsEvent
import app.analytics.params2.AnalyticsParamsEnricher
import app.analytics8.AnalyticsDependencies
import app.di8.DatabaseModule
import backend.BackendServer
import device.info.DeviceInfoProvider
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import host.goOnline
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ru.meltenex.sunlight.abtest.data.AbTestsProvider
import ru.meltenex.sunlight.sunlight_analytics.SunlightAnalyticsConfiguration
import ru.meltenex.sunlight.sunlight_analytics.SunlightAnalyticsSdk
import ru.meltenex.sunlight.sunlight_analytics.db.entity.EventEntity
import ru.meltenex.sunlight.sunlight_analytics.dictionary.EventType

/**
 * The analytics SDK's workers as WorkManager runs them (its default factory makes each worker, which injects itself
 * from the SDK's component): the sender delivers the stored events to the server, the cleanup drops the old ones.
 * A sandbox of its own: the SDK keeps its component in a static field.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["ru.meltenex.sunlight.sunlight_analytics.work"])
class AnalyticsWorkersTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val backend = BackendServer().start()
    private val errors = mutableListOf<Throwable>()
    private val workManager: WorkManager = run {
        WorkManagerImpl.setDelegate(null)
        // the app's configuration (DatingApp's): workers run in the app's process
        WorkManager.initialize(context, Configuration.Builder().setDefaultProcessName(context.packageName).build())
        WorkManager.getInstance(context)
    }
    private val sdk = SunlightAnalyticsSdk(Dependencies(), workManager)
    private val storage = SunlightAnalyticsSdk.component.eventRepository()

    @After
    fun stop() {
        workManager.cancelAllWork().result.get()
        // the scheduler stops tracking a run's constraints (the cleanup's battery receiver) on the main looper after the
        // run: here, as the next test's Robolectric no longer knows this test's receivers (unregistering failed there)
        await { trackers().isEmpty() }
        WorkManagerImpl.setDelegate(null)
        backend.stop()
        assertEquals(emptyList<Any>(), trackers())
    }

    private fun trackers() = shadowOf(context).registeredReceivers
        .filter { it.broadcastReceiver.javaClass.name.startsWith(BroadcastReceiverConstraintTracker::class.java.name) }

    private fun state(work: String) = workManager.getWorkInfosForUniqueWork(work).get().singleOrNull()?.state

    private fun await(done: () -> Boolean) {
        for (attempt in 1..400) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun aTrackedEventReachesTheServerThroughTheSenderWorker() {
        // online, as a phone's validated network, which the sender's network constraint waits for
        goOnline(context)

        sdk.analytics.trackEvent(SunlightAnalyticsEvent("profile_open", "Profile", "screen", emptyMap(), emptyMap()))
        await { state("SunlightEventsSenderWorker") == WorkInfo.State.SUCCEEDED }

        assertEquals(emptyList<Throwable>(), errors)
        assertEquals("profile_open", JSONObject(backend.store.events.single()).getString("event_name"))
        assertEquals(emptyList<Any>(), runBlocking { storage.getAllEvents() })
    }

    @Test
    fun anEventTheServerDidNotTakeStaysStoredForTheNextRun() {
        goOnline(context)
        backend.stop()

        sdk.analytics.trackEvent(SunlightAnalyticsEvent("profile_open", "Profile", "screen", emptyMap(), emptyMap()))
        await { state("SunlightEventsSenderWorker")?.isFinished == true }

        assertEquals(1, runBlocking { storage.getAllEvents() }.size)
    }

    @Test
    fun theCleanupWorkerDropsTheEventsOlderThanADay() {
        val events = DatabaseModule().provideProductAnalyticsDatabase(context).eventDao()
        runBlocking {
            events.insertEvent(EventEntity(createdAt = Date(System.currentTimeMillis() - 2 * 86_400_000L), type = EventType.EVENT, content = "old"))
            events.insertEvent(EventEntity(createdAt = Date(), type = EventType.EVENT, content = "new"))
        }
        // a charged battery, which the cleanup's constraint asks for
        context.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
            .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100))

        // the cleanup that the app's stop schedules (alone: the sender that the same stop schedules may send the fresh
        // event first, which made this test race)
        CleanStaleEventsWorker(WorkManager.getInstance(context)).schedule()
        await { state("SunlightEventsCleanupWorker") == WorkInfo.State.SUCCEEDED }

        assertEquals(listOf("new"), runBlocking { storage.getAllEvents() }.map { it.content })
    }

    private inner class Dependencies : AnalyticsDependencies {
        override val errorHandler: (Throwable) -> Unit = { errors.add(it) }
        override val interceptors: Set<AnalyticsParamsEnricher> = emptySet()
        override val startupTasks: Set<AnalyticsParamsEnricher> = emptySet()
        override val shutdownTasks: Set<AnalyticsParamsEnricher> = emptySet()
        override val requestConfigurer: (OkHttpClient.Builder) -> Unit = {}
        override val analyticsTracker = SunlightAnalyticsConfiguration(backend.url, 1_800_000)
        override val logger = Proxy.newProxyInstance(
            DeviceInfoProvider::class.java.classLoader, arrayOf(DeviceInfoProvider::class.java)
        ) { _, _, _ -> "id" } as DeviceInfoProvider
        override val context: Context = this@AnalyticsWorkersTest.context
        override val abTestSettings = object : AbTestsProvider {
            override fun getAbTestsJson(): String = "{}"
        }
    }
}
