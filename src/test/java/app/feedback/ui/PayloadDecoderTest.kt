package app.feedback.ui

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A payload that is empty, not Base64 or without the tag gives an empty string, never a crash. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayloadDecoderTest {

    @Test
    fun badPayloadsGiveEmptyString() {
        assertEquals("", PayloadDecoder.decode2(""))
        assertEquals("", PayloadDecoder.decode2("%%%not base64%%%"))
        assertEquals("", PayloadDecoder.decode2("AAAA"))
        // "Other#hello" and "IxreNia#hello", xored with the key: only the tagged one gives its text.
        assertEquals("", PayloadDecoder.decode2("BgwaADxKCSwUHgo="))
        assertEquals("hello", PayloadDecoder.decode2("AAAAAAAAAGoQFwkiBg=="))
    }
}
