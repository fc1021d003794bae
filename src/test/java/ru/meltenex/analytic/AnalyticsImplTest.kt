/*
 * Builds AnalyticsImpl from the real senders and wrappers and tracks one form event. The product
 * path ends in an AnalyticsTracker stub that appends to `events`, so the test sees exactly what
 * reaches the product tracker. A/B-test JSON comes from a store stub, an empty remote config and a
 * sigma stub, and its merged result must appear as the event's "AB_TESTS" parameter next to the
 * form fields.
 */
package ru.meltenex.analytic

import analytics.ActionTracker
import analytics.EventTracker
import analytics.ProductAnalyticsWrapper
import analytics.firebase.AnalyticsBucketSender
import analytics.firebase.FirebaseAnalyticsWrapper
import analytics2.AnalyticsInfoProvider
import app.analytics.AnalyticsSink
import app.analytics.dating.DorsaToCompleteEvent
import app.analytics.model.SunlightAnalyticsAction
import app.analytics.model.SunlightAnalyticsEvent
import app.analytics.yandex.AnalyticsReporter
import app.analytics.yandex.YandexMetricaWrapper
import app.analytics2.AppsFlyerBucketLogger
import app.analytics2.AppsFlyerWrapper
import app.analytics3.SnowplowWrapper
import app.resources16.StringProvider
import com.appsflyer.AppsFlyerLib
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import firebase.remoteconfig.RemoteConfigProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.abtest.data.AbTests
import ru.meltenex.sunlight.abtest.data.AbTestsPersistenceStore
import ru.meltenex.sunlight.abtest.domain.AbTestsJsonBuilder
import ru.meltenex.sunlight.abtest.domain.SigmaInteractor
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.sunlight_analytics.AnalyticsTracker
import app.analytics3.AnalyticsBucketSender as SnowplowBucketSender
import host.unconfined

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsImplTest {

    /**
     * Every event the product tracker receives, in order; actions are dropped.
     */
    private val events = mutableListOf<SunlightAnalyticsEvent>()

    private fun analytics(): AnalyticsImpl {
        val context = RuntimeEnvironment.getApplication()
        // A named app with minimal options, separate from any default FirebaseApp. Initializing
        // the same name twice in one process throws.
        val app = FirebaseApp.initializeApp(
            context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("p").build(), "analytics-test"
        )
        val product = ProductAnalyticsWrapper(object : AnalyticsTracker {
            override fun trackAction(action: SunlightAnalyticsAction) = Unit
            override fun trackEvent(event: SunlightAnalyticsEvent) { events += event }
        }, true)
        val sigma = object : SigmaInteractor {
            override fun init() = Unit
            override fun setCustomerId(customerId: String) = Unit
            override fun refresh() = Unit
            // Sigma contributes `{"sigma_feed":"b"}`.
            override fun getVariants(): String = "{\"sigma_feed\":\"b\"}"
        }
        // Saving is ignored; reads always return the stored `{"stored":"a"}`.
        val store = object : AbTestsPersistenceStore {
            override fun saveAbTests(data: AbTests?) = Unit
            override fun getAbTestsJson(): String = "{\"stored\":\"a\"}"
        }
        return AnalyticsImpl(
            unconfined(),
            AnalyticsInfoProvider(AnalyticScreenProviderImpl(), ProfilePreferences(context), object : StringProvider {
                override fun getFormattedString(resId: Int, vararg objects: Any) = ""
                override fun getString(resId: Int) = ""
            }, object : AnalyticsSink {}),
            AppsFlyerBucketLogger(AppsFlyerWrapper(AppsFlyerLib.getInstance(), context, false)),
            AnalyticsBucketSender(FirebaseAnalyticsWrapper(FirebaseAnalytics.getInstance(app!!.applicationContext), false)),
            AnalyticsReporter(YandexMetricaWrapper(false)),
            SnowplowBucketSender(SnowplowWrapper(false)),
            null,
            EventTracker(product),
            ActionTracker(product),
            AbTestsJsonBuilder(store, object : RemoteConfigProvider {
                // Remote config contributes an empty object.
                override fun getConfigJson(): String = "{}"
            }, sigma),
        )
    }

    @Test
    fun aFilledFormEventReachesTheProductTrackerWithTheAbTests() {
        analytics().trackEvent(DorsaToCompleteEvent("Ann", "27", null, "Omsk"))

        // Exactly one event must reach the product tracker.
        val event = events.single()
        // The stored tests come first, then sigma's: `{"stored":"a"}`, `{}` and
        // `{"sigma_feed":"b"}` give `{"stored":"a","sigma_feed":"b"}`.
        assertEquals("{\"stored\":\"a\",\"sigma_feed\":\"b\"}", event.parameters["AB_TESTS"])
        assertEquals("Ann", event.parameters["name"])
        assertEquals("Omsk", event.parameters["city"])
        // With the third constructor argument null, the event carries no "sex" key at all, not a
        // null entry.
        assertEquals(false, event.parameters.containsKey("sex"))
    }
}
