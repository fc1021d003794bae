/*
 * Routes a silent sign-in through the process-wide sign-in core that VkClientAuthLibStart starts,
 * with its exchanger replaced for this test. The replacement answers every exchange with a
 * NeedSignUpException carrying "sid". VkSilentAuthHandler then handles a silent-auth token, and
 * the test waits until the activity shows the fragment tagged ENTER_PHONE. The finally block
 * restores the previous exchanger and removes the CancelAwareAuthListener callbacks, because both
 * live on objects shared by every test in the process.
 */
package com.vk.auth.handlers

import android.app.Application
import com.vk.auth.main.AuthLib
import com.vk.auth.main.AuthMetaInfo
import com.vk.auth.main.SilentAuthSource
import com.vk.auth.main.VkClientAuthActivity
import com.vk.auth.main.VkClientAuthLibStart
import com.vk.auth.main.v0_2
import com.vk.auth.ui.fastlogin.VkSilentAuthHandler
import com.vk.silentauth.SilentAuthInfo
import com.vk.superapp.api.exceptions.AuthException
import host.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A silent sign-in that VK answers "sign-up needed" goes through the SDK's error handler to the sign-up, which asks the phone first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthExceptionHandlerTest {

    @Test
    fun aSignInThatNeedsASignUpStartsTheSignUp() {
        // Saved so the finally block can put the shared exchanger back.
        val exchanger = VkClientAuthLibStart.exchanger
        VkClientAuthLibStart.initializeOnce()
        // The exception carries an empty list and the string "sid", which the assertion below
        // expects as the sign-up session token.
        VkClientAuthLibStart.exchanger = { _, _ -> v0_2.b_2.a_2(AuthException.NeedSignUpException(emptyList(), "sid"), null) }
        try {
            val activity = Robolectric.buildActivity(VkClientAuthActivity::class.java)
                .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()

            VkSilentAuthHandler(activity, object : VkSilentAuthHandler.Callback() {})
                .handle(SilentAuthInfo("VK", token = "token", uuid = "uuid"), AuthMetaInfo(SilentAuthSource.BY_OAUTH))
            // The screen change follows asynchronous work, so the test polls for the fragment by
            // its tag.
            waitFor { activity.supportFragmentManager.findFragmentByTag("ENTER_PHONE") != null }

            assertNotNull(activity.supportFragmentManager.findFragmentByTag("ENTER_PHONE"))
            assertEquals("sid", activity.signUpSession.dataHolder.sessionToken)
        } finally {
            VkClientAuthLibStart.exchanger = exchanger
            AuthLib.notifyListeners { if (it is CancelAwareAuthListener) AuthLib.removeCallback(it) }
        }
    }
}
