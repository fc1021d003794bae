/*
 * Checks a logout controller built from two listeners that append to a shared calls list. A single
 * logout runs the logout action before the navigation block's refresh. An event emitted on a
 * background thread reaches an observer on the main thread exactly once.
 */
package app.talteren

import actions.ActionListener
import navigation2.NavigationBlockListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LogoutControllerImplTest {

    private val calls = mutableListOf<String>()
    private val controller = LogoutControllerImpl(
        object : ActionListener {
            override fun perform() { calls += "logout" }
        },
        object : NavigationBlockListener {
            override fun refresh() { calls += "splash" }
        },
    )

    @Test
    fun logoutClearsTheSessionBeforeTheSplashIsShownAgain() {
        controller.logout()
        assertEquals(listOf("logout", "splash"), calls)
    }

    @Test
    fun aLogoutEventReachesItsObserverOnceEvenFromAnotherThread() {
        val seen = mutableListOf<Unit>()
        controller.logoutEvents.observeForever { seen += it }

        // join() waits for the emit to finish, and idling the main looper then runs whatever it
        // posted, so the count is not read before delivery.
        Thread { controller.emitLogoutEvent() }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, seen.size)
    }
}
