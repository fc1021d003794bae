/*
 * Runs AskPasswordBottomSheet against the backend store from FeatureFixture. A password is stored
 * for one phone, and the sheet is shown for that phone in a Host activity that is also the
 * AskPasswordRouter. Passwords are typed and submitted through the sheet's own views. A wrong one
 * must make the error view visible with the wrong-password string. The right one must call
 * onPasswordAccepted and publish one UserTokenResult on AskPasswordEventBus carrying the backend's
 * only session key, and the error must then be hidden.
 */
package com.vk.auth.ui.password.askpassword

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.drawables.StringIds
import app.drawables.ViewIds
import backend.FeatureFixture
import com.vk.auth.ui.VkAuthPasswordView
import com.vk.superapp.bridges.DefaultSuperappUiBridge
import com.vk.superapp.bridges.superappImage
import host.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The password sheet: a wrong password shows the wrong-password text; the right one signs in (the new session's token reaches the event bus, the router hears it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AskPasswordBottomSheetTest : FeatureFixture() {

    /**
     * The activity doubles as the router; only onPasswordAccepted records anything, through
     * accepted.
     */
    internal class Host : FragmentActivity(), AskPasswordRouter {
        var accepted = false
        override fun onPasswordAccepted() { accepted = true }
        override fun openVkIdRestore() {}
        override fun openSupport() {}
        override fun openOtherAccountLogin() {}
    }

    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneSignsIn() {
        superappImage = DefaultSuperappUiBridge
        // Registers the correct password for the same phone the sheet is opened with below.
        backend.store.passwords["+70000000001"] = "right-password"
        val host = Robolectric.buildActivity(Host::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val results = mutableListOf<AskPasswordResult>()
        // Subscribed before the sheet is shown, so no result it publishes is missed.
        AskPasswordEventBus.eventBus.observe().subscribe { results += it }
        AskPasswordBottomSheet().apply { arguments = AskPasswordBottomSheet.createArgs(ForcedPasswordData("+70000000001")) }
            .showSafely(host.supportFragmentManager, "password")
        // Runs the pending fragment transaction so the sheet's view exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.supportFragmentManager.findFragmentByTag("password")!!.requireView()
        val error = sheet.findViewById<TextView>(ViewIds.error_view)
        // Both attempts type into the same password field and press the same next button of the
        // one sheet.
        fun submit(password: String) {
            sheet.findViewById<VkAuthPasswordView>(ViewIds.password_container).editText.setText(password)
            sheet.findViewById<View>(ViewIds.next).performClick()
        }

        submit("wrong-password")
        // The check is asynchronous, so the test polls until the error view becomes visible.
        waitFor { error.visibility == View.VISIBLE }
        assertEquals(context.getString(StringIds.vk_connect_ask_password_wrong_pass), error.text.toString())
        submit("right-password")
        waitFor { host.accepted }

        // The single session in the store was created by the right password, and its key is the
        // token the bus carried.
        assertEquals(listOf(backend.store.sessions.keys.single()), results.map { (it as UserTokenResult).newToken })
        assertEquals(View.GONE, error.visibility)
    }
}
