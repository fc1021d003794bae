/*
 * Requests an e-mail validation for the sid "sid", so the backend store holds a pending code. It
 * then adds EmailCheckFragment for that sid to a FragmentActivity and submits codes through its
 * field and continue button. A wrong code must set the field's error to "Incorrect code". The
 * right one must leave the full e-mail from the screen data in AuthLib.signUpDataHolder.
 */
package com.vk.auth.verification.email

import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import backend.FeatureFixture
import com.vk.auth.main.AuthLib
import com.vk.auth.screendata.AuthScreenData
import com.vk.superapp.bridges.DefaultSuperappApiBridge
import com.vk.superapp.bridges.DefaultSuperappUiBridge
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.bridges.superappApi
import com.vk.superapp.bridges.superappImage
import host.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import resources.R

/** The e-mail check: the code that the VK API (the backend stand-in) sent for the sid is typed on the screen; a wrong one is refused at the field, the right one is confirmed and the e-mail kept for the sign-up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailCheckFragmentTest : FeatureFixture() {

    @Test
    fun aWrongCodeIsRefusedAndTheRightOneConfirmsTheEmail() {
        superappImage = DefaultSuperappUiBridge
        superappApi = DefaultSuperappApiBridge()
        SuperappBridgeHelper.superappApi = object : SuperappBridgeHelper.Api {
            override val account get() = TODO()
            override val authState get() = TODO()
            override val storageApi get() = TODO()
            override val translations get() = TODO()
            override val pixelTrackingApi get() = TODO()
        }
        startKitApi()
        SuperappBridgeHelper.superappApi.authApi.validateEmail("sid").subscribe()
        // The request runs asynchronously; the test waits until a code is pending under "sid".
        waitFor { "sid" in backend.store.pendingCodes }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        // Holds the full e-mail, its masked form and the sid; the full e-mail is what ends up in
        // the sign-up data.
        val data = AuthScreenData.EmailAuthData("anna@vk.com", "a***@vk.com", "sid")
        // The sid is passed again to createArgs, matching the key the pending code is stored
        // under.
        val screen = EmailCheckFragment().apply { arguments = EmailCheckFragment.createArgs(data, "sid") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val field = screen.requireView().findViewById<EditText>(R.id.new_code_edit_text)
        fun enter(code: String) {
            field.setText(code)
            screen.requireView().findViewById<View>(R.id.continue_btn).performClick()
        }

        // Four zeros, expected not to match the pending code.
        enter("0000")
        // The refusal shows as the field's error, not as a dialog.
        waitFor { field.error != null }
        assertEquals("Incorrect code", field.error.toString())
        enter(backend.store.pendingCodes.getValue("sid").code)
        // Waits until a successful confirmation writes the e-mail to signUpDataHolder.
        waitFor { AuthLib.signUpDataHolder.email != null }
        assertEquals("anna@vk.com", AuthLib.signUpDataHolder.email)
    }
}
