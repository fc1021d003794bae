/*
 * Runs OTPCheckFragment in a Robolectric FragmentActivity against the fixture's backend, whose
 * store holds code "4321" for session "otp-sid" and phone 79001234567. open sets the global image
 * and analytics bridges and the device-id provider, starts the kit's API, seeds that code and
 * attaches the fragment. enter types a code and clicks continue. The check answers asynchronously,
 * so each test polls with waitFor. A code counts as accepted when its session's entry leaves the
 * backend's pendingCodes map.
 */
package com.vk.auth.verification.otp

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStore
import backend.FeatureFixture
import com.vk.auth.main.PreferenceDeviceIdProvider
import com.vk.auth.screendata.AuthScreenData
import com.vk.core.util.DeviceIdProvider
import com.vk.superapp.bridges.DefaultSuperappUiBridge
import com.vk.superapp.analytics.NoOpMyTrackerAnalytics
import com.vk.superapp.bridges.superappAnalytics
import com.vk.superapp.bridges.superappImage
import host.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import resources.R

/** The one-time code check of a phone against the backend stand-in (ecosystem.checkOtp, getVerificationMethods, sendOtp*). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OTPCheckFragmentTest : FeatureFixture() {
    /**
     * Assigned only by open, so every test must call open before touching activity or screen.
     */
    private lateinit var activity: FragmentActivity
    private lateinit var screen: OTPCheckFragment

    /**
     * The steps run in order: global bridges and the device id first, then the API and the seeded
     * code, and only then the activity and the fragment that use them.
     */
    private fun open(args: Bundle) {
        superappImage = DefaultSuperappUiBridge
        superappAnalytics = NoOpMyTrackerAnalytics
        DeviceIdProvider.init(PreferenceDeviceIdProvider(context))
        startKitApi()
        // The key must equal the sid passed in the fragment arguments, or the check would find no
        // pending code for the session.
        backend.store.pendingCodes["otp-sid"] = BackendStore.PendingCode("79001234567", "4321")
        // The theme is set on the activity before setup() creates it, so the fragment's Material
        // widgets inflate under a MaterialComponents theme.
        activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        screen = OTPCheckFragment().apply { arguments = args }
        // commitNow runs the transaction synchronously, so requireView() works as soon as open
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
    }

    private fun enter(code: String) {
        // The text is set before the click, because continue submits whatever the field holds at
        // that moment.
        screen.requireView().findViewById<EditText>(R.id.new_code_edit_text).setText(code)
        screen.requireView().findViewById<View>(R.id.continue_btn).performClick()
    }

    @Test
    fun aWrongCodeIsRefusedAndTheRightOneTaken() {
        open(OTPCheckFragment.createPhoneArgs("79001234567", "+7 *** *** ** 67", "otp-sid", true, null, false))

        enter("0000")
        // The refusal arrives after the asynchronous check, so the test waits for a dialog before
        // casting it.
        waitFor { ShadowDialog.getLatestDialog() != null }
        val refusal = ShadowDialog.getLatestDialog() as AlertDialog
        // Only the prefix is compared, because the message may carry more text after "Incorrect
        // code.".
        assertTrue(refusal.findViewById<TextView>(android.R.id.message)!!.text.startsWith("Incorrect code."))
        // The refusal is dismissed before the retry so that it does not cover the screen.
        refusal.dismiss()
        enter("4321")
        waitFor { "otp-sid" !in backend.store.pendingCodes }

        assertFalse("otp-sid" in backend.store.pendingCodes)
        // The same refusal dialog is still the latest one, so accepting the right code opened no
        // new dialog.
        assertSame(refusal, ShadowDialog.getLatestDialog())
    }

    /** "Confirm another way" opens the method selector with the server's ways; the call picked sends a new code, which is taken. */
    @Test
    fun anotherWayPickedInTheMethodSelectorSendsANewCode() {
        val data = AuthScreenData.PhoneAuthData("79001234567", "+7 *** *** ** 67", "otp-sid", hasAnotherVerificationMethods = true)
        open(OTPCheckFragment.createArgsFromScreenData(data, "otp-sid", null))

        // The retry button is the "confirm another way" entry that opens the method selector.
        screen.requireView().findViewById<View>(R.id.retry_button).performClick()
        var rows: RecyclerView? = null
        // Polls until the sheet tagged "MethodSelectionFragment" has a dialog window whose
        // RecyclerView shows four rows. Each step can still be null while the sheet is being
        // built.
        waitFor {
            val sheet = activity.supportFragmentManager.findFragmentByTag("MethodSelectionFragment") as DialogFragment?
            rows = sheet?.dialog?.window?.decorView?.let { findRecycler(it) }
            (rows?.childCount ?: 0) == 4
        }
        // Row index 1 is the second of the four ways; the subtitle checked next shows that it is
        // the call reset.
        rows!!.getChildAt(1).findViewById<View>(R.id.method_selector_type_layout).performClick()
        val subtitle = screen.requireView().findViewById<TextView>(R.id.subtitle)
        // Waits for both effects of the pick: the backend holds a code other than "4321", and the
        // subtitle has switched to the method-selection text.
        waitFor { backend.store.pendingCodes["otp-sid"]!!.code != "4321" && subtitle.text.startsWith("Method selection") }

        assertEquals("Method selection code entering call reset subtitle: 79001234567", subtitle.text.toString())
        // Picking a method also removes the selector sheet from the fragment manager.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("MethodSelectionFragment") == null)
        // Enters whatever new code the backend generated, read straight from its store.
        enter(backend.store.pendingCodes["otp-sid"]!!.code)
        waitFor { "otp-sid" !in backend.store.pendingCodes }
        assertFalse("otp-sid" in backend.store.pendingCodes)
    }

    /**
     * Searches depth-first in child order and returns the first RecyclerView it meets, the view
     * itself included. It returns null if the tree has none.
     */
    private fun findRecycler(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRecycler(group.getChildAt(it)) } }
}
