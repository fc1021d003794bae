/*
 * Exercises the sign-up strategy owned by the activity's signUpSession, without any network. The
 * test sets three process-wide bridges and builds the activity under a MaterialComponents theme.
 * It then calls onPhoneValidated followed by onAuthInfoReceived on the strategy, drains the main
 * looper and looks up the fragment tagged AGREEMENT. The delegate does nothing, so every effect
 * checked comes from the strategy acting on the activity.
 */
package com.vk.auth.main

import android.app.Application
import android.os.Looper
import android.widget.TextView
import authresult.AuthResult
import com.vk.auth.signupagreement.SignUpAgreementFragment
import com.vk.auth.signupagreement.SignUpAgreementInfo
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult
import com.vk.superapp.analytics.NoOpMyTrackerAnalytics
import com.vk.superapp.bridges.DefaultSuperappBrowserBridge
import com.vk.superapp.bridges.DefaultSuperappUiBridge
import com.vk.superapp.bridges.superappAnalytics
import com.vk.superapp.bridges.superappImage
import com.vk.superapp.bridges.superappLinksBridge
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.R
import signupdata.AdditionalSignUpData

/** The sign-in screen's sign-up strategy: a validated phone's sign-in that needs a sign-up with a required agreement opens the agreement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignUpStrategyTest {

    @Test
    fun aSignUpWithARequiredAgreementOpensTheAgreementScreen() {
        superappImage = DefaultSuperappUiBridge
        superappAnalytics = NoOpMyTrackerAnalytics
        superappLinksBridge = DefaultSuperappBrowserBridge()
        val activity = Robolectric.buildActivity(VkClientAuthActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        // The strategy comes from the activity's own session, so the screens it opens appear in
        // this activity.
        val strategy = activity.signUpSession.strategy
        val delegate = object : AuthActionsDelegate {
            override fun onSignUp(sid: String, signUpData: SignUpData, authObservable: Observable<AuthResult>) = Unit
            override fun onAuth(authObservable: Observable<AuthResult>) = Unit
        }

        // The phone is validated first. Its validation sid differs from the sign-up sid, so the
        // final check can tell which one was stored.
        strategy.onPhoneValidated(null, "79001234567", VkAuthValidatePhoneResult("validation-sid"))
        // The agreement info's first flag is true and its second is false.
        strategy.onAuthInfoReceived(AdditionalSignUpData(emptyList(), "sid", agreement = SignUpAgreementInfo(true, false)), delegate)
        // The agreement screen is opened through work queued on the main looper, which this runs.
        shadowOf(Looper.getMainLooper()).idle()

        val screen = activity.supportFragmentManager.findFragmentByTag("AGREEMENT") as SignUpAgreementFragment
        // The expected title is the string resource's text in the test resources.
        assertEquals("Sign up agreement fragment create title",
            screen.requireView().findViewById<TextView>(R.id.sign_up_agreement_title).text.toString())
        // The session keeps the sign-up data's sid, not the validation sid.
        assertEquals("sid", activity.signUpSession.dataHolder.sessionToken)
    }
}
