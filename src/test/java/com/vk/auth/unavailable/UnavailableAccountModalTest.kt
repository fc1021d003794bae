/*
 * Shows UnavailableAccountModal for one phone in a plain FragmentActivity and taps its buttons by
 * their text. First it wires the auth library. An AbstractAuthModel whose openSupport records
 * "support" is installed through AuthLibBridge.init, and the router's navigate records the phone
 * of a PhoneScreenCommand. The analytics bridge keeps every event name. The sheet is shown once
 * per button, so the shared done list must end as "support" followed by the phone.
 */
package com.vk.auth.unavailable

import android.app.Application
import android.net.Uri
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.theme2.SuperappTheme
import authresult.AuthResult
import com.vk.auth.AbstractAuthModel
import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.base.FunnelBottomSheetListener
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.internal.VkConnectCommonConfig
import com.vk.auth.main.AuthRouter
import com.vk.auth.main.LegalVersion
import com.vk.auth.main.VkClientLibverifyInfo
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.superapp.analytics.NoOpMyTrackerAnalytics
import com.vk.superapp.bridges.SuperappAnalyticsBridge
import com.vk.superapp.bridges.superappAnalytics
import com.vk.superapp.bridges.superappInternalUi
import com.vk.superapp.bridges.superappUi
import exchangelogin.VkAuthExchangeLogin
import host.findView
import host.shownTexts
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The unavailable-account sheet: it shows the phone; support opens and is counted, another phone goes back to the phone screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnavailableAccountModalTest {

    @Test
    fun sheetShowsThePhoneAndItsButtonsDoWhatThePresenterSays() {
        val app = RuntimeEnvironment.getApplication()
        val done = mutableListOf<Any?>()
        // Only openSupport matters here; the other members return empty values so the model can be
        // built.
        val model = object : AbstractAuthModel(app) {
            override val legalVersionsProvider: () -> List<LegalVersion> = { emptyList() }
            override val libverifyInfo = VkClientLibverifyInfo.createDefault()
            override val doExistingProfilesExist = false
            override fun getClientUserAgreementLink(countryIsoCode: String) = ""
            override fun getClientPrivacyPolicyLink(countryIsoCode: String) = ""
            override fun uploadAvatar(authResult: AuthResult, avatarFileUri: Uri) = Unit
            override fun exchangeToken(authResult: AuthResult): Observable<VkAuthExchangeLogin> = Observable.empty()
            override fun openSupport(supportReason: AuthRouter?) { done += "support" }
        }
        // Installed before the sheet is shown, so the support button reaches this model.
        AuthLibBridge.init(VkConnectCommonConfig.Builder(app).setAuthModel(model).build())
        AuthLibBridge.router = object : BaseAuthPresenter.Router {
            override fun navigateNext(authResult: AuthResult?) = Unit
            // The cast throws for any command other than PhoneScreenCommand, so the test also
            // checks the command's type.
            override fun navigate(command: AuthRouter) { done += (command as AuthRouter.PhoneScreenCommand).phone }
        }
        val events = mutableListOf<String>()
        // Delegates everything to the no-op bridge except trackEvent, which keeps each name it
        // gets.
        superappAnalytics = object : SuperappAnalyticsBridge by NoOpMyTrackerAnalytics {
            override fun trackEvent(name: String) { events += name }
        }
        superappInternalUi = SuperappTheme()
        superappUi = object : com.vk.superapp.bridges.WebViewBridge { override fun isEnabled() = false }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val phone = "+7 999 123-45-67"

        fun showAndTap(button: String): List<String> {
            // A new sheet each call, with a FunnelBottomSheetListener for the HAVE_ACCOUNT_SUPPORT
            // screen.
            UnavailableAccountModal(phone, FunnelBottomSheetListener(EventScreen.HAVE_ACCOUNT_SUPPORT, false)).show(activity)
            // Idled so the sheet's fragment and dialog exist before the tag lookup.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // The sheet's views live in its dialog window, so texts and buttons are searched from
            // that window's decor view.
            val decor = (activity.supportFragmentManager.findFragmentByTag("UnavailableAccount") as ModalBottomSheet).dialog!!.window!!.decorView
            // Read before the tap, so texts describes the sheet as first shown.
            val texts = shownTexts(decor)
            // The button is matched by its exact visible text; !! fails the test if no view shows
            // that text.
            findView(decor) { it is TextView && it.text.toString() == button }!!.performClick()
            // Idled again so the click's effects run before done is read.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            return texts
        }

        // The message text carries the phone exactly as passed to the sheet.
        assertTrue(showAndTap("Sign up account unavailable go to support").contains("Sign up account unavailable message: $phone"))
        showAndTap("Sign up account unavailable try another phone")
        // The support tap went through the model, and the second tap navigated to the phone screen
        // with the same phone.
        assertEquals(listOf<Any?>("support", phone), done)
        // The support tap is also counted under step_contacting_support.
        assertTrue(events.contains("step_contacting_support"))
    }
}
