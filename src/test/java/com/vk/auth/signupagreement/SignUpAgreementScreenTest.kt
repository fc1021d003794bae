/*
 * Runs SignUpAgreementFragment on a plain activity after giving AuthLibBridge a config built
 * around an anonymous AbstractAuthModel whose only non-empty values are its terms and privacy
 * links. The router installed on AuthLibBridge collects every result it is handed. The test reads
 * the legal notes and checks that exactly two ClickableSpan ranges cover the two phrases in order.
 * It then clicks the first span and reads back the started VIEW intent. Finally it clicks continue
 * and expects one null result at the router.
 */
package com.vk.auth.signupagreement

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import authresult.AuthResult
import com.vk.auth.AbstractAuthModel
import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.internal.VkConnectCommonConfig
import com.vk.auth.main.LegalVersion
import com.vk.auth.main.VkClientLibverifyInfo
import com.vk.superapp.analytics.NoOpMyTrackerAnalytics
import com.vk.superapp.bridges.DefaultSuperappBrowserBridge
import com.vk.superapp.bridges.DefaultSuperappUiBridge
import com.vk.superapp.bridges.superappAnalytics
import com.vk.superapp.bridges.superappImage
import com.vk.superapp.bridges.superappLinksBridge
import exchangelogin.VkAuthExchangeLogin
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.R

/** The sign-up agreement: the terms text with its links, a link opened through the links bridge, the accept handed on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignUpAgreementScreenTest {

    @Test
    fun termsLinkOpensTheTermsAndAcceptGoesToTheRouter() {
        val app = RuntimeEnvironment.getApplication()
        // Both link getters return fixed addresses whatever the country code, so the terms span
        // must open the first of them.
        val model = object : AbstractAuthModel(app) {
            override val legalVersionsProvider: () -> List<LegalVersion> = { emptyList() }
            override val libverifyInfo = VkClientLibverifyInfo.createDefault()
            override val doExistingProfilesExist = false
            override fun getClientUserAgreementLink(countryIsoCode: String) = "https://example.com/terms"
            override fun getClientPrivacyPolicyLink(countryIsoCode: String) = "https://example.com/privacy"
            override fun uploadAvatar(authResult: AuthResult, avatarFileUri: Uri) = Unit
            override fun exchangeToken(authResult: AuthResult): Observable<VkAuthExchangeLogin> = Observable.empty()
        }
        // The config carries the model above and is set before the fragment is added.
        AuthLibBridge.init(VkConnectCommonConfig.Builder(app).setAuthModel(model).build())
        val accepted = mutableListOf<AuthResult?>()
        // The router is written as a single-method lambda. Each call appends its result, so the
        // list also counts the calls.
        AuthLibBridge.router = BaseAuthPresenter.Router { accepted += it }
        superappImage = DefaultSuperappUiBridge
        superappAnalytics = NoOpMyTrackerAnalytics
        superappLinksBridge = DefaultSuperappBrowserBridge()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        // commitNow attaches the fragment synchronously, so its views exist on the next lines.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, SignUpAgreementFragment()).commitNow()

        val notes = activity.findViewById<TextView>(R.id.sign_up_agreement_legal_notes)
        assertEquals("By tapping «Continue» you accept the terms of service and the privacy policy", notes.text.toString())
        val text = notes.text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        // Each span's start and end index into the text, so the substrings show which phrase each
        // link covers.
        assertEquals(listOf("terms of service", "privacy policy"), links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        // The span is clicked directly, with the notes view passed as the clicked view.
        links[0].onClick(notes)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The address must equal what getClientUserAgreementLink returns.
        assertEquals("https://example.com/terms", opened.dataString)

        activity.findViewById<android.view.View>(R.id.continue_btn).performClick()
        // Continue reaches the router exactly once, with a null result.
        assertEquals(listOf<AuthResult?>(null), accepted)
    }
}
