/*
 * Builds the screen component from PusherStore's factory with answering objects that return the
 * tracker for "getTracker", the context for "getContext", and null for anything else. It then
 * checks the player pool: each getScreenDependencies call gives a new controller, a pool
 * initialized with 2 lends two distinct players and then null, and a freed player is lent again.
 */
package app.di9

import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.analytics4.AnalyticsProvider
import app.feature.provider.CoreDependencies
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.meltenex.analytic.Analytics
import host.answering

/** The screen feature's component: one pool of video players that the screens of an activity share. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenComponentTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun playersAreLentUntilThePoolIsEmptyAndComeBackWhenFreed() {
        val analytics = answering<Analytics> { null }
        val component = PusherStore.factory().create(
            analyticApi = answering<AnalyticsProvider> { if (it == "getTracker") analytics else null },
            baseCoreApi = answering<CoreDependencies> { if (it == "getContext") context else null },
        )
        val controller = component.getScreenDependencies()
        // each main screen has its own pool: the one that finishes releases its own, not its successor's
        assertNotSame(controller, component.getScreenDependencies())

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Capacity 2: at most two players are out at once.
        controller.initialize(activity, 2)
        val first = controller.getPlayer()
        val second = controller.getPlayer()
        assertNotNull(first)
        assertNotNull(second)
        assertNotSame(first, second)
        // A third request while both are lent gets null, not a new player.
        assertNull(controller.getPlayer())

        controller.freePlayer(first!!)
        // freePlayer puts first back, so the next request gets that same instance.
        assertSame(first, controller.getPlayer())
        controller.release()
    }
}
