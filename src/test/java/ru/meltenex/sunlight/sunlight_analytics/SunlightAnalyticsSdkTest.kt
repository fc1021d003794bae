/*
 * Creates the analytics SDK through getOrCreate with a WorkManager whose executor drops every
 * task, tracks one event, then polls the SDK's event repository until the event is stored and
 * polls WorkManager until the sender's unique work is enqueued. As no task runs, the stored event
 * stays NEW and nothing is sent. Dependencies routes reported errors into errors and supplies one
 * enricher that adds "common" to each event's parameters, which the stored JSON must show.
 */
package ru.meltenex.sunlight.sunlight_analytics

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.analytics.model.SessionState
import app.analytics.model.SunlightAnalyticsEvent
import app.analytics.params2.AnalyticsParamsEnricher
import app.analytics8.AnalyticsDependencies
import device.info.DeviceInfoProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.abtest.data.AbTestsProvider
import ru.meltenex.sunlight.sunlight_analytics.dictionary.EventState

/**
 * The analytics SDK keeps each tracked event, enriched, until the sender worker delivers it. The SDK is made once per
 * sandbox (later arguments are ignored), so this test has a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["ru.meltenex.sunlight.sunlight_analytics"])
class SunlightAnalyticsSdkTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val errors = mutableListOf<Throwable>()

    /**
     * Clearing the WorkManagerImpl delegate drops the instance that initialize set, so a later
     * initialize in the same process does not fail as already initialized.
     */
    @After
    fun dropWorkManager() = WorkManagerImpl.setDelegate(null)

    @Test
    fun trackedEventIsStoredEnrichedAndItsSendingIsScheduled() {
        WorkManagerImpl.setDelegate(null)
        // setExecutor { } takes each runnable and never runs it, so the sender worker can be
        // enqueued but not run.
        WorkManager.initialize(context, Configuration.Builder().setExecutor { }.build())
        val workManager = WorkManager.getInstance(context)
        val sdk = SunlightAnalyticsSdk.getOrCreate(Dependencies(), workManager)

        sdk.analytics.trackEvent(
            SunlightAnalyticsEvent("profile_open", "Profile", "screen", mapOf("tab" to "photos"), emptyMap())
        )

        val storage = SunlightAnalyticsSdk.component.eventRepository()
        val stored = runBlocking {
            var events = storage.getAllEvents()
            // Storing is asynchronous: up to 400 more reads, 50 ms apart, until something is
            // stored.
            repeat(400) { if (events.isEmpty()) { Thread.sleep(50); events = storage.getAllEvents() } }
            events
        }
        assertEquals(emptyList<Throwable>(), errors)
        assertEquals(1, stored.size)
        assertEquals(EventState.NEW, stored[0].state)
        val content = JSONObject(stored[0].content)
        assertEquals("profile_open", content.getString("event_name"))
        assertEquals("photos", content.getString("tab"))
        // Put there by the enricher in Dependencies.
        assertEquals("app", content.getString("common"))
        // The session id in the event is the one the SDK's session controller holds, and it is not
        // empty.
        assertEquals(sdk.sessionController.sessionId, content.getJSONObject("session").getString("id"))
        assertFalse(sdk.sessionController.sessionId.isEmpty())
        // the sending is scheduled on the SDK's own thread, after the event is stored
        var scheduled = workManager.getWorkInfosForUniqueWork("SunlightEventsSenderWorker").get()
        // The same polling as for storage, on the unique work name.
        repeat(400) {
            if (scheduled.isEmpty()) {
                Thread.sleep(50); scheduled = workManager.getWorkInfosForUniqueWork("SunlightEventsSenderWorker").get()
            }
        }
        assertTrue(scheduled.isNotEmpty())
    }

    private inner class Dependencies : AnalyticsDependencies {
        /**
         * Collects each error the SDK reports; checked empty after tracking.
         */
        override val errorHandler: (Throwable) -> Unit = { errors.add(it) }
        override val interceptors: Set<AnalyticsParamsEnricher> = setOf(object : AnalyticsParamsEnricher {
            override suspend fun enrich(parameters: MutableMap<String, Any?>, sessionState: SessionState) {
                parameters["common"] = "app"
            }
        })
        override val startupTasks: Set<AnalyticsParamsEnricher> = emptySet()
        override val shutdownTasks: Set<AnalyticsParamsEnricher> = emptySet()
        override val requestConfigurer: (OkHttpClient.Builder) -> Unit = {}
        override val analyticsTracker = SunlightAnalyticsConfiguration("http://localhost/", 1_800_000)
        override val logger = Proxy.newProxyInstance(
            DeviceInfoProvider::class.java.classLoader, arrayOf(DeviceInfoProvider::class.java)
        ) { _, _, _ -> "id" } as DeviceInfoProvider
        override val context: Context = this@SunlightAnalyticsSdkTest.context
        override val abTestSettings = object : AbTestsProvider {
            override fun getAbTestsJson(): String = "{}"
        }
    }
}
