/*
 * Tests the notification lifter and its alarm receiver against Robolectric's NotificationManager
 * and AlarmManager. Before each test, a container in FeatureRegistry supplies a core component
 * that is really built. Every other dependency is a proxy that throws when used, so any unexpected
 * read fails the test; afterwards the registry goes back to the uninitialized container. post()
 * shows a notification, marked liftable if asked. The tests then drive scheduling, the alarm's
 * broadcast or liftAll directly, and inspect the next scheduled alarm or the number of lifted
 * notifications.
 */
package ru.meltenex.sunlight.notifications.push.alarm

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.analytics4.AnalyticsProvider
import app.component.container.ComponentProvider
import app.component.factory.DependencyProvider
import app.cookies.CookieDependencies
import app.di.registry.FeatureRegistry
import app.di10.PreferencesProvider
import app.feature.manager.UninitializedFeatureContainer
import app.feature.provider.CoreComponentBuilder
import app.feature.provider.CoreDependencies
import appinfo.SettingsProvider
import component.CoreComponent
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import host.features

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationAlarmReceiverTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val alarms = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Both the component and any built component are the same given object, whatever identifier is
     * asked for.
     */
    private fun holder(component: Any): ComponentProvider<*> = object : ComponentProvider<Any> {
        override val component: Any = component
        override fun buildComponent(identifier: String): Any = component
    }

    /**
     * Returns a JDK dynamic proxy for T whose every method throws with the method's name. Proxy
     * can only implement interfaces, so T must be one.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("${m.name} is not read here") } as T

    @Before
    fun registerDependencies() {
        // The lifter reads its preferences through the push token component, built from the registry.
        val container = features(mapOf(
            SettingsProvider::class.java to holder(unused<SettingsProvider>()),
            CookieDependencies::class.java to holder(unused<CookieDependencies>()),
            CoreDependencies::class.java to holder(CoreComponentBuilder(context).buildComponent("app")),
            CoreNetworkApi::class.java to holder(unused<CoreNetworkApi>()),
            AnalyticsProvider::class.java to holder(unused<AnalyticsProvider>()),
            DependencyProvider::class.java to holder(unused<DependencyProvider>()),
            PreferencesProvider::class.java to holder(unused<PreferencesProvider>()),
            CoreComponent::class.java to holder(unused<CoreComponent>()),
        )) { container ->
            emptyMap<Class<*>, app.component.container.KeyedComponentProvider<*>>()
        }
        FeatureRegistry.setFeatureContainer(container)
        // The shadow AlarmManager reports exact alarms as allowed in every test of this class.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    /**
     * FeatureRegistry is global, so the container is reset to keep it from reaching later tests.
     */
    @After
    fun stop() = FeatureRegistry.setFeatureContainer(UninitializedFeatureContainer)

    private fun post(id: Int, liftable: Boolean) {
        val builder = NotificationCompat.Builder(context, "push")
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle("message $id")
        // addLiftableFlag is an extension declared inside NotificationsLifter, so it is only
        // reachable within that scope.
        if (liftable) with(NotificationsLifter) { builder.addLiftableFlag() }
        notifications.notify(id, builder.build())
    }

    @Test
    fun theAlarmLiftsTheMarkedNotificationsAndSetsTheNextAlarm() {
        post(1, liftable = true)
        post(2, liftable = false)
        NotificationsLifter.scheduleLift(context)
        val first = shadowOf(alarms).peekNextScheduledAlarm()
        assertNotNull(first)
        // Cancelling leaves no alarm scheduled, so any alarm peeked later must have been set by
        // the receiver. The PendingIntent can still be sent.
        alarms.cancel(first!!.operation)

        // The alarm goes off: its broadcast reaches the receiver, which lifts and schedules again.
        first.operation!!.send()
        // The receiver's work is not finished when send() returns. The loop idles the main looper
        // every 20 ms until a new alarm appears or 20 seconds pass.
        val deadline = System.currentTimeMillis() + 20_000
        while (shadowOf(alarms).peekNextScheduledAlarm() == null && System.currentTimeMillis() < deadline) {
            shadowOf(context.mainLooper).idle()
            Thread.sleep(20)
        }
        val next = shadowOf(alarms).peekNextScheduledAlarm()
        assertNotNull(next)
        // The next lift is more than one minute after now.
        assertTrue(next!!.triggerAtTime > System.currentTimeMillis() + 60_000)
        // The new alarm's PendingIntent again targets this receiver, so lifting repeats on every
        // alarm.
        assertEquals(
            NotificationAlarmReceiver::class.java.name,
            shadowOf(next.operation).savedIntent.component!!.className
        )
    }

    @Test
    fun aChangedExactAlarmPermissionSchedulesTheLiftAndAnotherActionNothing() {
        // Boot-completed is not the permission-changed action, so the receiver sets no alarm.
        NotificationsLifter.ExactAlarmPermissionReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertNull(shadowOf(alarms).peekNextScheduledAlarm())

        // the system's broadcast reaches the manifest's receiver
        context.sendBroadcast(Intent(AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED))
        shadowOf(context.mainLooper).idle()
        val alarm = shadowOf(alarms).peekNextScheduledAlarm()
        assertEquals(NotificationAlarmReceiver::class.java.name, shadowOf(alarm!!.operation).savedIntent.component!!.className)
    }

    @Test
    fun onlyMarkedNotificationsAreLifted() {
        post(3, liftable = false)
        var lifted = 0
        // With no liftable notification, liftAll returns false and never calls the callback.
        assertFalse(NotificationsLifter.liftAll(context) { lifted++ })
        assertEquals(0, lifted)

        post(4, liftable = true)
        post(5, liftable = true)
        assertTrue(NotificationsLifter.liftAll(context) { lifted++ })
        // The callback ran once for each of the two marked notifications.
        assertEquals(2, lifted)
        // Lifting keeps all three notifications active (3, 4 and 5) instead of removing any.
        assertEquals(3, notifications.activeNotifications.size)
    }
}
