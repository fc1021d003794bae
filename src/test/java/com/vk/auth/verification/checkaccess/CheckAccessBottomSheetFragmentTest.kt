/*
 * Starts a password check under the key "sat" through the ads API, so the backend store holds a
 * pending code. It then opens the CHECK_ACCESS sheet through VkClientAuthActivity's router, types
 * that code and presses continue. An AuthEventListener records tokens, and the test waits until
 * the activity finishes. It then restores the previous superappApi and checks that exactly one
 * token arrived.
 */
package com.vk.auth.verification.checkaccess

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import backend.FeatureFixture
import com.vk.auth.main.AuthEventListener
import com.vk.auth.main.AuthLib
import com.vk.auth.main.VkClientAuthActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.R

/** The sign-in screen's router opens the access check as a sheet; the code sent by SMS typed in it gives the listeners the token and closes the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckAccessBottomSheetFragmentTest : FeatureFixture() {

    @Test
    fun theRouterOpensTheSheetAndTheCodeGivesTheToken() {
        // The previous bridge is kept, or null if reading it throws, so it can be put back at the
        // end.
        val api = runCatching { superappApi }.getOrNull()
        superappImage = DefaultSuperappUiBridge
        superappApi = DefaultSuperappApiBridge()
        val tokens = mutableListOf<String>()
        val listener = object : AuthEventListener {
            override fun onTokenReceived(token: String) { tokens += token }
        }
        AuthLib.addCallback(listener)
        startKitApi()
        superappApi.getAdsApi().initPasswordCheck("sat", null).subscribe()
        // The request runs asynchronously; the test waits until the backend holds a pending code
        // under "sat".
        waitFor { "sat" in backend.store.pendingCodes }
        val activity = Robolectric.buildActivity(VkClientAuthActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()

        // The check data uses the same "sat" key and a masked phone, so the sheet checks against
        // the code stored for it.
        activity.router.openCheckAccess(VkCheckAccessRequiredData("sat", false, "+7 *** *** ** 12", false))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("CHECK_ACCESS") as CheckAccessBottomSheetFragment
        // The right code is read back from the backend store instead of being written into the
        // test.
        sheet.requireView().findViewById<EditText>(R.id.new_code_edit_text).setText(backend.store.pendingCodes.getValue("sat").code)
        sheet.requireView().findViewById<View>(R.id.continue_btn).performClick()
        waitFor { activity.isFinishing }
        AuthLib.removeCallback(listener)
        // Restored only if a bridge was there before.
        api?.let { superappApi = it }

        // Exactly one token arrives, since the code is submitted once.
        assertEquals(1, tokens.size)
        assertTrue(activity.isFinishing)
    }
}
