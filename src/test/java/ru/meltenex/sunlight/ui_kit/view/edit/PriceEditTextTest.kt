/*
 * Checks PriceEditText in both directions: setValue renders a BigDecimal as grouped text that
 * getValue reads back, and formatUserInput regroups raw typed text.
 */
package ru.meltenex.sunlight.ui_kit.view.edit

import android.app.Application
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The price field formats through the money formatter: grouped by spaces, a comma for the fraction. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceEditTextTest {

    @Test
    fun valueIsShownGroupedAndReadBack() {
        val field = PriceEditText(RuntimeEnvironment.getApplication())
        field.setValue(BigDecimal("1234567.5"))
        assertEquals("1 234 567,5", field.text.toString())
        // compareTo is used instead of equals so a difference in scale alone does not fail the
        // round trip.
        assertEquals(0, BigDecimal("1234567.5").compareTo(field.getValue()))
    }

    @Test
    fun typedInputIsRegroupedWithTheComma() {
        val field = PriceEditText(RuntimeEnvironment.getApplication())
        // The dot typed in "12345.6" comes back as a comma, and the integer part is split into
        // groups of three.
        assertEquals("12 345,6", field.formatUserInput("12345.6"))
        // A lone comma gets a leading zero.
        assertEquals("0,", field.formatUserInput(","))
    }
}
