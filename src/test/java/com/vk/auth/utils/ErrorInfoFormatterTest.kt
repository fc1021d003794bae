/*
 * Checks the text and flags that ErrorInfoFormatter.toVkError builds for IOException,
 * VKApiExecutionException and other exceptions. apiError builds an execution exception for
 * "auth.validatePhone" with a chosen code, localized flag, detail and message, so each case
 * changes only those fields.
 */
package com.vk.auth.utils

import android.app.Application
import com.vk.api.sdk.exceptions.VKApiExecutionException
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The sign-in screens' error text: network first, then the API's own message, its code, or a fallback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorInfoFormatterTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun apiError(code: Int, localized: Boolean, detail: String, errorMsg: String?) =
        VKApiExecutionException(code, "auth.validatePhone", localized, detail, errorMsg)

    @Test
    fun networkErrorsComeFirstAndTheApiMessageCarriesItsCode() {
        val network = context.getString(R.string.vk_auth_load_network_error)
        assertEquals(network, ErrorInfoFormatter.toVkError(context, IOException()).text)
        // Code -1 counts as a network error even though the exception carries a localized detail.
        assertEquals(network, ErrorInfoFormatter.toVkError(context, apiError(-1, true, "Shown", "x")).text)

        // The code suffix is built from the resource with "100" filled in.
        val suffix = context.getString(R.string.vk_auth_error_code_suffix, "100")
        val localized = ErrorInfoFormatter.toVkError(context, apiError(100, true, "Invalid phone", "raw"))
        // A localized error shows the detail, a period and the suffix: "Invalid phone." followed
        // by the suffix.
        assertEquals("Invalid phone. $suffix", localized.text)
        assertFalse(localized.isUnknown)
        // When not localized, the raw errorMsg is shown with a period appended, and hideErrorCode
        // drops the suffix.
        assertEquals("raw.", ErrorInfoFormatter.toVkError(context, apiError(100, false, "d", "raw"), hideErrorCode = true).text)
    }

    @Test
    fun captchaCodeIsSkippedAndBlankOrForeignErrorsAreUnknown() {
        // Code 14 gives the captcha-code string with a period, and the error is marked to be
        // skipped.
        val captcha = ErrorInfoFormatter.toVkError(context, apiError(14, false, "d", null), hideErrorCode = true)
        assertEquals(context.getString(R.string.vk_captcha_code) + ".", captcha.text)
        assertTrue(captcha.shouldSkip)

        // A blank errorMsg of one space falls back to the unknown-API-error string and sets
        // isUnknown.
        val blank = ErrorInfoFormatter.toVkError(context, apiError(5, false, "d", " "), hideErrorCode = true)
        assertEquals(context.getString(R.string.vk_auth_unknown_api_error) + ".", blank.text)
        assertTrue(blank.isUnknown)

        // An exception that is neither an IOException nor an API error gets the general
        // unknown-error string, with no period.
        val other = ErrorInfoFormatter.toVkError(context, IllegalStateException())
        assertEquals(context.getString(R.string.vk_auth_unknown_error), other.text)
        assertTrue(other.isUnknown)
    }
}
