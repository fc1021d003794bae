/*
 * Runs DatingLogoutInteractorImpl.perform once and checks both what it reports and what it clears.
 * Real preferences on the Robolectric application hold the session data. Recording objects stand
 * in for the session controller, cookies, analytics and the logout repository. The calls list
 * gathers the server logout, the session drop and the name of every CookieFacade method called,
 * while events gathers each tracked analytics target. After perform returns, the single event is
 * turned into a bucket so its name and customer id can be read, and the preferences are read back
 * to confirm they were reset.
 */
package ru.galrenix.appdating.feature.logout.domain

import app.analytics5.AnalyticsBucketFactory
import app.analytics5.AnalyticsTarget
import app.chat.SessionController
import app.onboarding.OnboardingPreferences
import app.share.prefs.RenreRelUserStatusPrefs
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.meltenex.analytic.AnalyticScreenProvider
import ru.meltenex.analytic.Analytics
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.sunlight.logout.repository.LogoutRepository
import ru.meltenex.sunlight.network.cookie.CookieFacade
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.prefs.CachePreferences
import ru.meltenex.sunlight.prefs.FeaturePreferences
import ru.meltenex.sunlight.prefs.ProfilePreferences
import host.unconfined

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DatingLogoutInteractorImplTest {

    @Test
    fun logoutReportsTheCustomerAndThenForgetsTheLocalSession() {
        val context = RuntimeEnvironment.getApplication()
        // Seeded with "42" so the event parameter can be matched; after perform the same
        // preference reads "".
        val profile = ProfilePreferences(context).apply { customerId = "42" }
        // Set to true beforehand so the reset to false can be seen afterwards.
        val cache = CachePreferences(context).apply { isOnboardingShown = true }
        val calls = mutableListOf<String>()
        val events = mutableListOf<AnalyticsTarget>()
        // The handler records each method name and returns null. A CookieFacade method with a
        // primitive return type would make the proxy throw a NullPointerException.
        val cookies = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CookieFacade::class.java)) { _, method, _ ->
            calls += method.name
            null
        } as CookieFacade

        DatingLogoutInteractorImpl(
            FeaturePreferences(context),
            object : SessionController {
                override suspend fun dropOnInvalidToken() = Unit
                // Recorded whatever the disableChat flag is.
                override fun dropSession(disableChat: Boolean) { calls += "dropSession" }
            },
            profile,
            cookies,
            object : Analytics { override fun trackEvent(event: AnalyticsTarget) { events += event } },
            RenreRelUserStatusPrefs(context),
            OnboardingPreferences(context),
            cache,
            object : LogoutRepository {
                override suspend fun logout() = DataWrapper<Unit>(Status.Success).also { calls += "logout" }
            },
            unconfined(),
        ).perform()

        // single() fails unless exactly one event was tracked. The cast requires that event to
        // build its own bucket.
        val bucket = (events.single() as AnalyticsBucketFactory).createBucket(object : AnalyticsContext {
            // Throws on any read, so building the logout bucket must not consult the screen
            // provider.
            override val screenProvider: AnalyticScreenProvider get() = throw UnsupportedOperationException()
            override val bucketFactory: analytics.firebase.ScreenProvider? = null
            override val userId: String? = null
        })
        // The event carries the id read before the profile is cleared.
        assertEquals("af_logout", bucket.eventName)
        assertEquals("42", bucket.parameters["af_customer_user_id"])
        // containsAll checks only that each call happened, not their order or how often.
        assertTrue(calls.containsAll(listOf("logout", "dropSession", "clearCookieSessionId")))
        assertEquals("", profile.customerId)
        assertEquals(false, cache.isOnboardingShown)
    }
}
