/*
 * Builds an EventAnalyticsMiddleware over a DatingDimensionsProvider and checks how enrich
 * rewrites an event's parameter map in place. middleware() assembles the AnalyticConfig from
 * objects whose methods do nothing, a Settings2 proxy that fails on any call, and a
 * ProfilePreferences on the Robolectric application. The test then runs enrich inside runBlocking
 * and reads the changed map back.
 */
package ru.galrenix.appdating.analytic.middleware.dimensions

import app.analytics.CustomerInfo
import app.analytics.model.SessionState
import app.analytics3.SnowplowWrapper
import appinfo.Settings2
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.meltenex.analytic.AnalyticConfig
import ru.meltenex.sunlight.abtest.domain.SigmaInteractor
import ru.meltenex.sunlight.interactors.AppsflyerInitInteractor
import ru.meltenex.sunlight.prefs.ProfilePreferences
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventAnalyticsMiddlewareTest {

    private fun middleware(): EventAnalyticsMiddleware {
        val context = RuntimeEnvironment.getApplication()
        // FirebaseApp.initializeApp fails if the default app already exists, so it runs only when
        // no app has been set up in this process yet.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        // Every call on this proxy raises error("not read"), so the test fails if building the
        // config or enriching an event reads any setting.
        val settings = Proxy.newProxyInstance(Settings2::class.java.classLoader, arrayOf(Settings2::class.java)) { _, _, _ ->
            error("not read")
        } as Settings2
        val sigma = object : SigmaInteractor {
            override fun init() = Unit
            override fun setCustomerId(customerId: String) = Unit
            override fun refresh() = Unit
            // "{}" is an empty JSON object, so there are no test variants to report.
            override fun getVariants(): String = "{}"
        }
        val config = AnalyticConfig(
            context, CustomerInfo(), object : AppsflyerInitInteractor { override fun init() = Unit },
            settings, ProfilePreferences(context), SnowplowWrapper(false), sigma,
        )
        return EventAnalyticsMiddleware(DatingDimensionsProvider(config))
    }

    @Test
    fun anEventsOwnDimensionsMoveIntoTheEventNode() = runBlocking {
        // The map must be mutable because enrich changes it in place.
        val parameters = mutableMapOf<String, Any?>("custom_dimensions" to mapOf("screen" to "feed"))
        middleware().enrich(parameters, SessionState("s1", 0L, false))

        assertFalse(parameters.containsKey("custom_dimensions"))
        // Worked case: the top-level {"screen": "feed"} leaves the map and reappears under
        // event.custom_dimensions as [{name: screen, value: feed}].
        assertEquals(listOf(mapOf("name" to "screen", "value" to "feed")), (parameters["event"] as Map<*, *>)["custom_dimensions"])
    }
}
