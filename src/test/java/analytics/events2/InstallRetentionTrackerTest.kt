/*
 * Checks InstallRetentionTracker against real AppPreferences and a recording Analytics, with a
 * fresh tracker built for each call. Because the preferences persist between those calls, the
 * once-only rules must live in them. One test covers the retention event, sent once per day inside
 * a window of days since firstLaunch. The other covers the install event, sent only for an install
 * day after a cut-off; sending it also sets firstLaunch.
 */
package analytics.events2

import app.analytics5.AnalyticsTarget
import appinfo.Settings2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.prefs.AppPreferences
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InstallRetentionTrackerTest {

    /**
     * Collects each event passed to trackEvent, in call order, so the tests can compare the list
     * of event classes.
     */
    private val sent = mutableListOf<AnalyticsTarget>()
    private val analytics = object : Analytics {
        override fun trackEvent(event: AnalyticsTarget) {
            sent += event
        }
    }
    /**
     * The same preferences back every tracker built in a test, so a mark written by one call is
     * seen by the next.
     */
    private val prefs = AppPreferences(RuntimeEnvironment.getApplication())

    /**
     * The Settings2 proxy answers only getLanguage, returning installDay, and fails on any other
     * method the tracker calls.
     */
    private fun tracker(installDay: String? = null) = InstallRetentionTracker(
        prefs,
        analytics,
        Proxy.newProxyInstance(Settings2::class.java.classLoader, arrayOf(Settings2::class.java)) { _, m, _ ->
            if (m.name == "getLanguage") installDay else error("unexpected ${m.name}")
        } as Settings2,
    )

    /**
     * For example, daysAgo(3) is now minus 259,200,000 ms.
     */
    private fun daysAgo(days: Long) = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)

    @Test
    fun retentionGoesOutOncePerDayInsideTheWindowOnly() {
        prefs.firstLaunch = daysAgo(3)
        tracker().trackRetention()
        // The second call, on a new tracker, must add nothing to the one RetentionEvent.
        tracker().trackRetention()
        assertEquals(listOf(RetentionEvent::class.java), sent.map { it.javaClass })

        sent.clear()
        // Clearing lastDateOfSend removes today's mark, so the empty result below comes from the
        // 62-day age alone.
        prefs.lastDateOfSend = 0
        prefs.firstLaunch = daysAgo(62)
        tracker().trackRetention()
        assertTrue(sent.isEmpty())
    }

    @Test
    fun installIsSentOnceForInstallsAfterTheCutOffAndStartsTheWindow() {
        // An install day before the cut-off sends nothing and leaves the flag unset.
        tracker("2024-07-01").trackInstall()
        assertTrue(sent.isEmpty())
        assertFalse(prefs.isInstallEventSent)

        tracker("2025-01-15").trackInstall()
        tracker("2025-01-15").trackInstall()
        assertEquals(listOf(InstallEvent::class.java), sent.map { it.javaClass })
        assertTrue(prefs.isInstallEventSent)
        // firstLaunch must fall within the last day and be a whole multiple of 60,000 ms, so it
        // has no seconds or milliseconds part.
        assertTrue(prefs.firstLaunch > daysAgo(1) && prefs.firstLaunch % TimeUnit.MINUTES.toMillis(1) == 0L)
    }
}
