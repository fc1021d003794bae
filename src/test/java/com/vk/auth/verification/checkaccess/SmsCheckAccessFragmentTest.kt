/*
 * Holds two checks of SMS access verification. The first asks the ads API for a password check
 * with the SMS_CODE factor, which leaves a pending code for "sat" in the backend store. It then
 * adds SmsCheckAccessFragment directly to a FragmentActivity and submits codes through its field
 * and continue button. A wrong code must bring up an AlertDialog whose message starts with
 * "Incorrect code."; the right one must give the listener one token and finish the activity. The
 * second check writes a PusherStore.TimedState to a Parcel and reads it back with both times
 * intact.
 */
package com.vk.auth.verification.checkaccess

import android.app.Application
import android.os.Parcel
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import auth.verification.otp.PusherStore
import backend.FeatureFixture
import com.vk.auth.main.AuthEventListener
import com.vk.auth.main.AuthLib
import com.vk.superapp.api.dto.auth.InitPasswordCheckAccessFactor
import com.vk.superapp.bridges.DefaultSuperappApiBridge
import com.vk.superapp.bridges.DefaultSuperappUiBridge
import com.vk.superapp.bridges.superappApi
import com.vk.superapp.bridges.superappImage
import host.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import resources.R

/** The access check by a code sent by SMS (the VK API, the backend stand-in, keeps it for the token): a wrong code typed on the screen is refused with VK's text, the right one gives the listeners the token and closes the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmsCheckAccessFragmentTest : FeatureFixture() {

    @Test
    fun aWrongCodeIsRefusedAndTheRightOneGivesTheToken() {
        superappImage = DefaultSuperappUiBridge
        superappApi = DefaultSuperappApiBridge()
        val tokens = mutableListOf<String>()
        val listener = object : AuthEventListener {
            override fun onTokenReceived(token: String) { tokens += token }
        }
        AuthLib.addCallback(listener)
        startKitApi()
        superappApi.getAdsApi().initPasswordCheck("sat", InitPasswordCheckAccessFactor.SMS_CODE).subscribe()
        waitFor { "sat" in backend.store.pendingCodes }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        // The arguments carry the key "sat" and a masked phone, so the screen checks the code
        // pending under that key.
        val screen = SmsCheckAccessFragment().apply { arguments = BaseSmsCheckAccessFragment.newInstance("sat", "+7 *** *** ** 12", false) }
        // commitNow attaches the fragment at once, so its view can be read on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val field = screen.requireView().findViewById<EditText>(R.id.new_code_edit_text)
        // Both attempts type into the same field and press the same continue button.
        fun enter(code: String) {
            field.setText(code)
            screen.requireView().findViewById<View>(R.id.continue_btn).performClick()
        }

        // Six zeros, expected to differ from the pending code.
        enter("000000")
        // The refusal comes as a dialog, found as Robolectric's latest shown dialog.
        waitFor { ShadowDialog.getLatestDialog() != null }
        val refusal = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(refusal.findViewById<TextView>(android.R.id.message)!!.text.startsWith("Incorrect code."))
        refusal.dismiss()
        // The right code is read back from the backend store for the same key.
        enter(backend.store.pendingCodes.getValue("sat").code)
        // The wait here is on the token; the activity's finishing is only asserted afterwards.
        waitFor { tokens.isNotEmpty() }
        AuthLib.removeCallback(listener)

        assertEquals(1, tokens.size)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theCodeTimerComesBackFromTheSavedStateWithItsTimes() {
        val parcel = Parcel.obtain()
        // Init time 1000 and delay 60000, written as a parcelable with no flags.
        parcel.writeParcelable(PusherStore.TimedState(1000L, 60000L), 0)
        // The position is reset to 0 so reading starts at the written parcelable.
        parcel.setDataPosition(0)
        // Read as the PusherStore base type with its class loader, then cast back to TimedState.
        val restored = parcel.readParcelable<PusherStore>(PusherStore::class.java.classLoader) as PusherStore.TimedState
        parcel.recycle()

        assertEquals(1000L, restored.initTime)
        assertEquals(60000L, restored.delay)
    }
}
