/*
 * Shows two modal bottom sheets on a plain FragmentActivity and clicks their buttons by visible
 * text. The router records each call it receives in opened: openEnterPhone adds a marker,
 * openSupport adds the reason it is given, and tryOAuthLogin always answers false. setUp assigns
 * the process-wide analytics, theme and web-view bridges and builds a fresh activity before each
 * test. click finds the only fragment in the manager, searches its dialog's views for a TextView
 * with exactly the given text, clicks it and drains the main looper.
 */
package com.vk.auth.oauth.ui

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.theme2.SuperappTheme
import com.vk.auth.enterphone.choosecountry.Country
import com.vk.auth.main.AuthMetaInfo
import com.vk.auth.main.AuthRouter
import com.vk.auth.main.SignUpRouter
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.superapp.analytics.NoOpMyTrackerAnalytics
import com.vk.superapp.bridges.DefaultSuperappBrowserBridge
import com.vk.superapp.bridges.superappAnalytics
import com.vk.superapp.bridges.superappInternalUi
import com.vk.superapp.bridges.superappLinksBridge
import com.vk.superapp.bridges.superappUi
import host.findView
import host.shownTexts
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

/** The OAuth error modals: an ID bound to another account and an ESIA account not confirmed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlreadyBoundModalTest {
    private val opened = mutableListOf<Any?>()
    /**
     * Any route other than openEnterPhone leaves something other than the phone marker in opened,
     * so the assertions also catch a wrong route.
     */
    private val router = object : SignUpRouter {
        override fun openEnterPhone(sid: String?, preFillCountry: Country?, preFillPhoneWithoutCode: String?, metaInfo: AuthMetaInfo?) {
            opened += "phone"
        }
        override fun tryOAuthLogin(askPassword: Boolean, sid: String) = false
        override fun openSupport(supportReason: AuthRouter) { opened += supportReason }
    }
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        superappAnalytics = NoOpMyTrackerAnalytics
        superappInternalUi = SuperappTheme()
        // The web-view bridge reports itself as disabled.
        superappUi = object : com.vk.superapp.bridges.WebViewBridge { override fun isEnabled() = false }
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun click(text: String) {
        // single() throws unless exactly one fragment is attached, so click works only while one
        // sheet is shown.
        val sheet = activity.supportFragmentManager.fragments.single() as ModalBottomSheet
        // The !! fails the test when no view with that exact text exists.
        findView(sheet.dialog!!.window!!.decorView) { it is TextView && it.text.toString() == text }!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun googleAlreadyBoundOffersAnotherPhone() {
        createGoogleAlreadyBoundModal(router).show(activity)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The sheet is found by the tag it is shown under, and the title is the string resource as
        // defined in the test resources.
        val sheet = activity.supportFragmentManager.findFragmentByTag("GoogleVkIDAlreadyBound") as ModalBottomSheet
        assertTrue(shownTexts(sheet.dialog!!.window!!.decorView).contains("ID already bound to another google ID modal title"))

        click("Sign up account unavailable try another phone")
        // openEnterPhone ran exactly once, and nothing else did.
        assertEquals(listOf<Any?>("phone"), opened)
    }

    @Test
    fun esiaNotConfirmedOpensTheHelpAndFinishes() {
        // The links bridge is set for this test only, before the help button is clicked.
        superappLinksBridge = DefaultSuperappBrowserBridge()
        EsiaAccountNotConfirmedModal(router).show(activity, finishActivityOnDismiss = true)
        shadowOf(android.os.Looper.getMainLooper()).idle()

        click("ESIA account not confirmed modal positive button text")
        // The link is started as an activity from the application.
        val link = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://www.gosuslugi.ru/help/faq/login/2", link.dataString)
        // With finishActivityOnDismiss set to true, the button's action also finishes the
        // activity.
        assertTrue(activity.isFinishing)
    }
}
