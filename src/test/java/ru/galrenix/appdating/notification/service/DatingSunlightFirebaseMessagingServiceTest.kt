/*
 * Drives the messaging service under Robolectric against a feature container of proxy fakes. A
 * push intent goes into the service, the test waits for a notification, then checks its texts, its
 * liftable flag, the tracked analytics and a scheduled alarm; last, a new token must reach the
 * navigation fake. `registerDependencies` installs the container in FeatureRegistry before each
 * test and `stop` resets it after, so the service only sees these fakes while a test runs. The
 * `tracked` and `tokens` lists are filled by the fakes and read by the assertions.
 */
package ru.galrenix.appdating.notification.service

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.analytics4.AnalyticsProvider
import app.component.container.ComponentProvider
import app.component.factory.DependencyProvider
import app.cookies.CookieDependencies
import app.deeplink2.DeeplinkHandlerProvider
import app.di.registry.FeatureRegistry
import app.di10.PreferencesProvider
import app.feature.manager.UninitializedFeatureContainer
import app.feature.provider.CoreComponentBuilder
import app.feature.provider.CoreDependencies
import app.navigation4.NavigationController
import appinfo.Settings2
import appinfo.SettingsProvider
import component.CoreComponent
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import retrofit2.Retrofit
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.session.SessionInfoProvider
import host.features

/**
 * Uses the plain platform Application, not an application class from the manifest, so the only
 * setup is what `registerDependencies` installs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatingSunlightFirebaseMessagingServiceTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Polled below to wait for the posted push, since it appears only after the service finishes
     * its work.
     */
    private val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Collects the first argument of every `trackEvent` call; the test only checks that at least
     * one arrived.
     */
    private val tracked = mutableListOf<Any>()
    /**
     * Collects each token passed to `registerToken`, in call order.
     */
    private val tokens = mutableListOf<String>()

    /**
     * Wraps a ready object so both `component` and `buildComponent` return that same instance,
     * whatever the identifier.
     */
    private fun holder(component: Any): ComponentProvider<*> = object : ComponentProvider<Any> {
        override val component: Any = component
        override fun buildComponent(identifier: String): Any = component
    }

    // A dependency that answers the named members; default members run as written, others fail.
    private inline fun <reified T> fake(vararg answers: Pair<String, (Array<Any?>?) -> Any?>): T {
        // `toMap` keeps the last answer when a name is given twice.
        val byName = answers.toMap()
        // Methods are matched by name alone, so overloads share one answer. An answer that yields
        // null is treated like no answer and falls through to the default body or the error.
        // No-argument calls arrive with null `args`, which become an empty array for
        // `invokeDefault`.
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, m, args ->
            byName[m.name]?.invoke(args)
                ?: if (m.isDefault) InvocationHandler.invokeDefault(proxy, m, *(args ?: emptyArray()))
                else error("${m.name} is not read here")
        } as T
    }

    @Before
    fun registerDependencies() {
        // Records what was tracked. `add` returns a non-null Boolean, so this answer never falls
        // through.
        val analytics = fake<Analytics>("trackEvent" to { args -> tracked.add(args!![0]!!) })
        val settings = fake<Settings2>("getEndpoint" to { _ -> "Dating" })
        // A real Retrofit needs a base URL; the loopback address keeps it on this machine.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        // The session is reported as not authorized.
        val session = fake<SessionInfoProvider>("isAuthorized" to { _ -> false })
        // The cast means a non-String token would fail here with ClassCastException instead of
        // being recorded.
        val navigation = fake<NavigationController>("registerToken" to { args -> tokens.add(args!![0] as String) })
        // Maps each dependency interface to a fixed holder. The trailing lambda, given the
        // container, supplies keyed providers, and here there are none.
        val container = features(mapOf(
            CoreDependencies::class.java to holder(CoreComponentBuilder(context).buildComponent("app")),
            AnalyticsProvider::class.java to holder(fake<AnalyticsProvider>("getTracker" to { _ -> analytics })),
            SettingsProvider::class.java to holder(fake<SettingsProvider>("getSettings" to { _ -> settings })),
            CoreNetworkApi::class.java to holder(fake<CoreNetworkApi>("provideRetrofitCoroutines" to { _ -> retrofit })),
            PreferencesProvider::class.java to holder(fake<PreferencesProvider>("profilePreferences" to { _ -> ProfilePreferences(context) })),
            DeeplinkHandlerProvider::class.java to holder(fake<DeeplinkHandlerProvider>("getDeeplinkHandler" to { _ -> navigation })),
            CookieDependencies::class.java to holder(fake<CookieDependencies>("getSession" to { _ -> session })),
            // read by the notification lifter's push token component
            DependencyProvider::class.java to holder(fake<DependencyProvider>()),
            CoreComponent::class.java to holder(fake<CoreComponent>()),
        )) { container ->
            emptyMap<Class<*>, app.component.container.KeyedComponentProvider<*>>()
        }
        // Global state: it stays installed until `stop` replaces it.
        FeatureRegistry.setFeatureContainer(container)
        // Lets the shadow AlarmManager report that exact alarms may be scheduled, which the
        // asserted alarm relies on.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Grants the notification permission so any check the app makes before posting passes.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun stop() = FeatureRegistry.setFeatureContainer(UninitializedFeatureContainer)

    @Test
    fun aPushwooshPushIsPostedAndANewTokenRegistered() {
        // `create()` runs the service's `onCreate`, and `get()` returns that live instance.
        val service = Robolectric.buildService(DatingSunlightFirebaseMessagingService::class.java).create().get()
        // Firebase hands a received push to the service as this intent, which it turns into a RemoteMessage.
        val push = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("from", "sender")
            .putExtra("google.message_id", "m-1")
            .putExtra("pw_msg", "1")
            .putExtra("header", "New match")
            .putExtra("title", "Anna liked your video")
            .putExtra("data", """{"view":"catalog","value":"42"}""")

        // The service may handle the message off the main thread, so the notification is not there
        // at once.
        service.handleIntent(push)
        // Waits up to 20 s, idling the main looper each round so work posted back to it runs. If
        // time runs out, `single()` below fails.
        val deadline = System.currentTimeMillis() + 20_000
        while (notifications.activeNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(context.mainLooper).idle()
            Thread.sleep(20)
        }

        // Exactly one active notification is expected; none or several fail here.
        val posted = notifications.activeNotifications.single().notification
        // The push's "header" extra becomes the title and its "title" extra becomes the text.
        assertEquals("New match", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Anna liked your video", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertTrue(posted.extras.getBoolean("data:liftable"))
        assertTrue(tracked.isNotEmpty())
        // The lifter's alarm is set to show the push again.
        assertTrue(shadowOf(context.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm() != null)

        // The new token must reach `registerToken` once, with no other token recorded before it.
        service.onNewToken("token-1")
        assertEquals(listOf("token-1"), tokens)
    }
}
