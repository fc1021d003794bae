/*
 * Checks the e-mail screen against the backend store that FeatureFixture supplies. The test
 * registers a taken mailbox name and builds the screen from VkEmailRequiredData arguments. It then
 * types a name and clicks continue twice. The first attempt uses the taken name and waits for the
 * error view. The second uses a free name and waits until the store holds it and the continue
 * button is disabled. The superapp API is assigned an object whose every member throws, so the
 * path under test must never read it.
 */
package com.vk.auth.email

import android.app.Application
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.FeatureFixture
import com.vk.auth.main.AuthMetaInfo
import com.vk.auth.main.SilentAuthSource
import com.vk.auth.screendata.VkEmailRequiredData
import com.vk.superapp.bridges.DefaultSuperappUiBridge
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.bridges.superappImage
import host.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import resources.R

/** The e-mail screen: a typed name is checked with the VK API (the backend stand-in); a taken one shows the error, a free one gets its mailbox. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VkEnterEmailFragmentTest : FeatureFixture() {

    @Test
    fun aTakenNameShowsTheErrorAndAFreeOneGetsItsMailbox() {
        superappImage = DefaultSuperappUiBridge
        SuperappBridgeHelper.superappApi = object : SuperappBridgeHelper.Api {
            override val account get() = TODO()
            override val authState get() = TODO()
            override val storageApi get() = TODO()
            override val translations get() = TODO()
            override val pixelTrackingApi get() = TODO()
        }
        // Putting the name in the store before the screen exists makes it taken for the first
        // attempt.
        backend.store.mailboxes += "maria"
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        // The arguments offer a single domain, which is also the chosen one, with ads acceptance
        // hidden.
        val data = VkEmailRequiredData("token", listOf("vk.com"), "vk.com", null, VkEmailRequiredData.AdsAcceptance.HIDE, AuthMetaInfo(SilentAuthSource.BY_PHONE))
        val screen = VkEnterEmailFragment().apply { arguments = VkEnterEmailFragment.newArguments(data) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val view = screen.requireView()
        val error = view.findViewById<TextView>(R.id.vk_enter_email_fragment_error)

        view.findViewById<EditText>(R.id.vk_enter_email_fragment_username).setText("maria")
        view.findViewById<android.view.View>(R.id.continue_btn).performClick()
        // The check runs asynchronously after the click, so waitFor polls until the condition
        // holds.
        waitFor { error.isShown }
        assertEquals("maria is taken", error.text.toString())
        // After the rejection, the suggestions list holds exactly one entry.
        assertEquals(1, view.findViewById<RecyclerView>(R.id.vk_enter_email_fragment_suggests).adapter!!.itemCount)

        view.findViewById<EditText>(R.id.vk_enter_email_fragment_username).setText("anna")
        view.findViewById<android.view.View>(R.id.continue_btn).performClick()
        // Both conditions are awaited together: the store gains the new name and the continue
        // button goes disabled.
        waitFor { "anna" in backend.store.mailboxes && !view.findViewById<android.view.View>(R.id.continue_btn).isEnabled }
        assertTrue("anna" in backend.store.mailboxes)
        // A later success must hide the error that the first attempt showed.
        assertFalse(error.isShown)
    }
}
