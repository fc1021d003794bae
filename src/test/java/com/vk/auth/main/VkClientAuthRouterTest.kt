/*
 * Checks the router of VkClientAuthActivity when a forced password is asked, using the backend
 * store from FeatureFixture. The first test stores the right password for a phone and asks the
 * router for it. It then enters that password in the sheet tagged ASK_PASSWORD, clicks next and
 * waits for the activity to finish. The second test makes the same request after the activity was
 * paused and stopped, and expects no sheet even after the main looper has run.
 */
package com.vk.auth.main

import android.app.Application
import android.os.Looper
import android.view.View
import app.drawables.ViewIds
import backend.FeatureFixture
import com.vk.auth.ui.VkAuthPasswordView
import com.vk.auth.ui.password.askpassword.AskPasswordBottomSheet
import com.vk.auth.ui.password.askpassword.ForcedPasswordData
import com.vk.superapp.analytics.NoOpMyTrackerAnalytics
import com.vk.superapp.bridges.DefaultSuperappUiBridge
import com.vk.superapp.bridges.superappAnalytics
import com.vk.superapp.bridges.superappImage
import host.waitFor
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The sign-in screen's router opens the password sheet that a forced password asks for; the right password closes the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VkClientAuthRouterTest : FeatureFixture() {

    @Test
    fun theRouterOpensThePasswordSheet() {
        superappImage = DefaultSuperappUiBridge
        superappAnalytics = NoOpMyTrackerAnalytics
        // The store maps this phone to its password, and the sheet accepts only that exact text.
        backend.store.passwords["+70000000001"] = "right-password"
        val activity = Robolectric.buildActivity(VkClientAuthActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()

        activity.router.onAskPasswordData(ForcedPasswordData("+70000000001"))
        // The sheet is added through posted work, so the looper runs before the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("ASK_PASSWORD") as AskPasswordBottomSheet
        sheet.requireView().findViewById<VkAuthPasswordView>(ViewIds.password_container).editText.setText("right-password")
        sheet.requireView().findViewById<View>(ViewIds.next).performClick()

        // Finishing follows asynchronous work after the click, so the test polls.
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPasswordAskedOnceTheScreenIsStoppedOpensNoSheet() {
        superappImage = DefaultSuperappUiBridge
        superappAnalytics = NoOpMyTrackerAnalytics
        val controller = Robolectric.buildActivity(VkClientAuthActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup()
        // The router is called only after the activity has been paused and stopped.
        controller.pause().stop()

        controller.get().router.onAskPasswordData(ForcedPasswordData("+70000000001"))
        // Running the queued work shows the sheet was not just deferred: nothing is added even
        // afterwards.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("ASK_PASSWORD"))
    }
}
