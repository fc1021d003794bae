package com.vk.auth.verification.otp

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import backend.BackendStore
import backend.FeatureFixture
import com.vk.auth.main.PreferenceDeviceIdProvider
import com.vk.core.util.DeviceIdProvider
import com.vk.superapp.bridges.DefaultSuperappUiBridge
import com.vk.superapp.bridges.superappImage
import host.waitFor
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

/** The one-time code check of a phone: a wrong code typed is refused by the backend stand-in (ecosystem.checkOtp) with VK's text, the right one is taken. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OTPCheckFragmentTest : FeatureFixture() {

    @Test
    fun aWrongCodeIsRefusedAndTheRightOneTaken() {
        superappImage = DefaultSuperappUiBridge
        DeviceIdProvider.init(PreferenceDeviceIdProvider(context))
        startKitApi()
        backend.store.pendingCodes["otp-sid"] = BackendStore.PendingCode("79001234567", "4321")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val screen = OTPCheckFragment().apply {
            arguments = OTPCheckFragment.createPhoneArgs("79001234567", "+7 *** *** ** 67", "otp-sid", true, null, false)
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val field = screen.requireView().findViewById<EditText>(R.id.new_code_edit_text)
        fun enter(code: String) {
            field.setText(code)
            screen.requireView().findViewById<View>(R.id.continue_btn).performClick()
        }

        enter("0000")
        waitFor { ShadowDialog.getLatestDialog() != null }
        val refusal = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(refusal.findViewById<TextView>(android.R.id.message)!!.text.startsWith("Incorrect code."))
        refusal.dismiss()
        enter("4321")
        waitFor { "otp-sid" !in backend.store.pendingCodes }

        assertFalse("otp-sid" in backend.store.pendingCodes)
        assertSame(refusal, ShadowDialog.getLatestDialog())
    }
}
