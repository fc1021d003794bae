/*
 * Shows EsiaAlreadyBoundModal twice on one activity and clicks a different button each time. The
 * router installed on AuthLibBridge records the removeBinding flag of each performAuth result
 * whose authState is the very object in the test's OAuthState, so results for any other state are
 * ignored. Each round shows the modal, drains the main looper, finds the sheet by tag, checks its
 * title, clicks the button whose text is built from the round's name and drains again. The
 * recorded flags must come out as true, then false.
 */
package com.vk.auth.oauth.ui

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.theme2.SuperappTheme
import auth.oauth.AuthState
import authstate.OAuthState
import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.internal.AuthLibBridge
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.superapp.analytics.NoOpMyTrackerAnalytics
import com.vk.superapp.bridges.superappAnalytics
import com.vk.superapp.bridges.superappInternalUi
import com.vk.superapp.bridges.superappUi
import host.findView
import host.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** ESIA's already-bound modal: each button goes on with the sign-in's state, the other profile's binding removed or kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EsiaAlreadyBoundModalTest {

    @Test
    fun eachButtonSignsInWithItsChoiceOfBinding() {
        val state = OAuthState(AuthState())
        val signedIn = mutableListOf<Boolean>()
        AuthLibBridge.router = object : BaseAuthPresenter.Router {
            override fun navigateNext(authResult: authresult.AuthResult?) = Unit
            // Identity, not equality, ties a result to this test's sign-in state.
            override fun performAuth(result: OAuthState.Result) { if (result.authState === state.authState) signedIn += result.removeBinding }
        }
        superappAnalytics = NoOpMyTrackerAnalytics
        superappInternalUi = SuperappTheme()
        superappUi = object : com.vk.superapp.bridges.WebViewBridge { override fun isEnabled() = false }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        for (button in listOf("positive", "negative")) {
            // Each round shows a new modal for the same state.
            EsiaAlreadyBoundModal(state, activity).show()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val decor = (activity.supportFragmentManager.findFragmentByTag("EsiaAlreadyBoundModal") as ModalBottomSheet).dialog!!.window!!.decorView
            assertTrue(shownTexts(decor).contains("ID already bound to another account modal title"))
            // The button text is built from the round's name, with positive first.
            findView(decor) { it is TextView && it.text.toString() == "ID already bound to another account $button button text" }!!.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        // The positive button asks for the binding to be removed, and the negative one keeps it.
        assertEquals(listOf(true, false), signedIn)
    }
}
