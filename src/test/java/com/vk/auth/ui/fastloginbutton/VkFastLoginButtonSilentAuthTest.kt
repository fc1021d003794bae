/*
 * Drives VkSilentAuthHandler with VkFastLoginButtonSilentAuthCallback and checks the order of the
 * events that follow. The test's view and presenter only add strings to the shared events list:
 * errors from showError and busy flags from setInProgress. signIn installs a token exchanger and
 * registers an AuthEventListener2 for successful sign-ins. It then handles one silent-auth info
 * from the BUTTON source and pumps the main looper until the last event is "busy false". Each test
 * compares the whole list, so the order of the busy, exchange, result and error lines is part of
 * what is checked.
 */
package com.vk.auth.ui.fastloginbutton

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.auth3.AuthResult
import com.vk.auth.main.AuthEventListener2
import com.vk.auth.main.AuthLib
import com.vk.auth.main.AuthMetaInfo
import com.vk.auth.main.SilentAuthSource
import com.vk.auth.main.VkClientAuthLibStart
import com.vk.auth.main.v0_2
import com.vk.auth.ui.fastlogin.VkSilentAuthHandler
import com.vk.silentauth.SilentAuthInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.IOException

/** The button's click on a loaded user: the silent token is exchanged, the button is busy meanwhile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VkFastLoginButtonSilentAuthTest {

    /**
     * Built when the test instance is created, so both the view stub and the handler use this one
     * activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Shared by the stubs, the exchanger and the sign-in listener, so one list shows how their
     * calls interleave.
     */
    private val events = mutableListOf<String>()

    private val view = object : FastLoginView {
        override val activity: FragmentActivity get() = this@VkFastLoginButtonSilentAuthTest.activity
        override fun showError(error: String) { events += "error $error" }
        // Loading and user display are left empty; only errors and busy flags are checked.
        override fun setLoading(loading: Boolean) {}
        override fun updateUser(user: SilentAuthInfo?) {}
        override fun showUser(user: SilentAuthInfo?) {}
    }

    private val presenter = object : FastLoginPresenter {
        override fun setInProgress(inProgress: Boolean) { events += "busy $inProgress" }
        override fun loadSilentAuth(showLoader: Boolean) { events += "reload" }
    }

    /**
     * exchange receives the value of user.o() and the source, and returns what the handler gets
     * back from the exchange.
     */
    private fun signIn(exchange: (String, SilentAuthSource) -> v0_2.b_2) {
        VkClientAuthLibStart.initializeOnce()
        VkClientAuthLibStart.exchanger = { user, source -> exchange(user.o(), source) }
        val listener = object : AuthEventListener2 {
            override fun onAuthSuccess(authResult: AuthResult) {
                events += "signed in ${authResult.accessToken} ${authResult.uid.value}"
            }
        }
        // Registered only for the length of one signIn, then removed below.
        AuthLib.addCallback(listener)
        VkSilentAuthHandler(activity, VkFastLoginButtonSilentAuthCallback(view, presenter))
            .handle(SilentAuthInfo("VK", token = "silent", uuid = "u1"), AuthMetaInfo(SilentAuthSource.BUTTON))
        // The exchange runs on the io scheduler; its outcome comes back on the main looper.
        var waits = 0
        // Polls at most 2000 rounds of 10 ms, about 20 s. The loop stops once the last event is
        // "busy false", which is the final step for success and for failure alike. If that never
        // comes, the loop just stops and the assertion reports the difference.
        while (events.lastOrNull() != "busy false" && waits++ < 2000) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Removed so a second signIn in the same test does not report to an earlier listener as
        // well.
        AuthLib.removeCallback(listener)
    }

    @Test
    fun theExchangedSessionReachesTheSignInListeners() {
        signIn { token, source ->
            events += "exchange $token $source"
            // The listener then reports access token "session" and uid 42.
            v0_2.b_2.b_3("session", 42L)
        }

        // The busy flag brackets the whole exchange, and the sign-in line comes before busy is
        // cleared.
        assertEquals(
            listOf("busy true", "exchange silent BUTTON", "signed in session 42", "busy false"),
            events
        )
    }

    @Test
    fun failedExchangesAreShownOnTheButton() {
        // The first outcome carries the message "No connection", which is the text shown.
        signIn { _, _ -> v0_2.b_2.a_2(IOException("offline"), "No connection", isFatal = false) }
        // This outcome has a null message, and the error shown is the exception's own "banned"; it
        // is added to the same list as the first run.
        signIn { _, _ -> v0_2.b_2.a_2(IllegalStateException("banned"), null) }

        assertEquals(
            listOf("busy true", "error No connection", "busy false", "busy true", "error banned", "busy false"),
            events
        )
    }
}
