/*
 * Builds one anonymous AbstractAuthModel on the Robolectric application, with every abstract
 * member given an empty or false value, and runs two checks against logic the base class supplies
 * itself. The first feeds a fixed message to codePattern. The second subscribes to getCountries,
 * then alternates short waits with draining the main looper until the observer ends.
 */
package com.vk.auth

import android.app.Application
import android.net.Uri
import android.os.Looper
import authresult.AuthResult
import com.vk.auth.main.LegalVersion
import com.vk.auth.main.VkClientLibverifyInfo
import exchangelogin.VkAuthExchangeLogin
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** The sign-in model's base: the code that a text holds, and the countries loaded off the main thread. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AbstractAuthModelTest {

    /**
     * Only the abstract members are filled in, and each returns nothing useful, so the assertions
     * below reach only behaviour that AbstractAuthModel itself provides.
     */
    private val model = object : AbstractAuthModel(RuntimeEnvironment.getApplication()) {
        override val legalVersionsProvider: () -> List<LegalVersion> = { emptyList() }
        override val libverifyInfo = VkClientLibverifyInfo.createDefault()
        override val doExistingProfilesExist = false
        override fun getClientUserAgreementLink(countryIsoCode: String) = ""
        override fun getClientPrivacyPolicyLink(countryIsoCode: String) = ""
        override fun uploadAvatar(authResult: AuthResult, avatarFileUri: Uri) = Unit
        override fun exchangeToken(authResult: AuthResult): Observable<VkAuthExchangeLogin> = Observable.empty()
    }

    @Test
    fun codePatternTakesTheLongestCode() {
        // find() stops at the first match, so the expected group means the eight-digit run is
        // taken whole rather than cut short; the four-digit run later in the text is never
        // reached.
        val matcher = model.codePattern.matcher("code 12345678, or 1234")
        assertTrue(matcher.find())
        assertEquals("12345678", matcher.group())
    }

    @Test
    fun countriesArriveOnTheMainThreadWithTheDefaultOne() {
        val observer = model.getCountries().test()
        // Each round waits up to 10 ms for a terminal event, then runs the main looper's queued
        // work, which is where delivered values land. The 2000 rounds cap the wait near 20 s, and
        // once the observer has completed, every further await returns at once.
        repeat(2000) {
            observer.await(10, TimeUnit.MILLISECONDS)
            shadowOf(Looper.getMainLooper()).idle()
        }
        observer.assertValueCount(1).assertComplete()
        // The single emitted list must contain the default country.
        assertTrue(model.getDefaultCountry() in observer.values()[0])
    }
}
