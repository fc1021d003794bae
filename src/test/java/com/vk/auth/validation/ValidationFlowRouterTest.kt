/*
 * Builds a VkClientAuthActivity, takes the validation router that AuthLibBridge's factory makes
 * for it, and asks that router to show the e-mail-required screen for an
 * EmailSignUpRequiredException. After the looper idles, the fragment tagged EMAIL_REQUIRED must be
 * a VkEnterEmailFragment. Its username and domain fields must come from the exception.
 */
package com.vk.auth.validation

import android.app.Application
import android.os.Looper
import android.widget.TextView
import backend.FeatureFixture
import com.vk.auth.email.VkEnterEmailFragment
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.AuthMetaInfo
import com.vk.auth.main.AuthModel
import com.vk.auth.main.SilentAuthSource
import com.vk.auth.main.VkClientAuthActivity
import com.vk.auth.screendata.VkEmailRequiredData
import com.vk.superapp.api.exceptions.AuthException
import com.vk.superapp.bridges.DefaultSuperappUiBridge
import com.vk.superapp.bridges.superappImage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.R

/** A sign-in that VK answers "mailbox required" opens the e-mail screen in the sign-in activity, through the SDK's validation router. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValidationFlowRouterTest : FeatureFixture() {

    @Test
    fun aMailboxRequiredOpensTheEmailScreen() {
        superappImage = DefaultSuperappUiBridge
        val activity = Robolectric.buildActivity(VkClientAuthActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        // Holds a token, the allowed domain list, a domain, a suggested user name and a flag; the
        // screen reads the name and domain from it.
        val error = AuthException.EmailSignUpRequiredException("token", listOf("vk.com"), "vk.com", "maria", false)

        // The cast checks that the factory returns a ValidationFlowRouter for this activity.
        val router = AuthLibBridge.validationFlowRouterFactory(activity) as ValidationFlowRouter
        router.showEmailRequired(VkEmailRequiredData.create(error, AuthModel.EmailAdsAcceptance.UNKNOWN, AuthMetaInfo(SilentAuthSource.BY_OAUTH)))
        // Lets the fragment transaction commit and the screen's view be created.
        shadowOf(Looper.getMainLooper()).idle()

        val screen = activity.supportFragmentManager.findFragmentByTag("EMAIL_REQUIRED") as VkEnterEmailFragment
        assertEquals("maria", screen.requireView().findViewById<TextView>(R.id.vk_enter_email_fragment_username).text.toString())
        // The domain field shows the domain with "@" in front.
        assertEquals("@vk.com", screen.requireView().findViewById<TextView>(R.id.vk_enter_email_fragment_domain).text.toString())
    }
}
