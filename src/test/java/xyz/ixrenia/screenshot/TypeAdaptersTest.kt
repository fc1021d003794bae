/*
 * Checks that one Gson, with ColorTypeAdapter and DimenTypeAdapter registered, reads a campaign
 * design's colour and dimension strings and writes them back. A valid colour becomes its opaque
 * ARGB int, while a malformed one keeps its text with value 0. A dp count becomes pixels by screen
 * density, and empty or non-numeric text gives zero.
 */
package xyz.ixrenia.screenshot

import android.app.Application
import android.content.res.Resources
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.ixrenia.sdk.api.network.entities.ColorType
import ru.ixrenia.sdk.api.network.entities.DimenType

/** Colours and dimensions of a campaign's design read from JSON, good and bad values alike. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TypeAdaptersTest {

    private val gson = GsonBuilder()
        .registerTypeAdapter(ColorType::class.java, ColorTypeAdapter())
        .registerTypeAdapter(DimenType::class.java, DimenTypeAdapter())
        .create()

    @Test
    fun colourParsesAndWritesBackItsRawString() {
        val red = gson.fromJson("\"#FF0000\"", ColorType::class.java)
        // Six hex digits without alpha read as opaque, so the signed Int is 0xFFFF0000.
        assertEquals(0xFFFF0000.toInt(), red.intValue)
        assertEquals("\"#FF0000\"", gson.toJson(red))
        val bad = gson.fromJson("\"#12\"", ColorType::class.java)
        assertEquals(ColorType("#12", 0), bad)
    }

    @Test
    @Config(qualifiers = "xhdpi") // a density other than 1, so that dp and pixels differ
    fun dimensionTurnsDpIntoPixelsAndBadValuesIntoZero() {
        val density = Resources.getSystem().displayMetrics.density
        assertEquals(DimenType(16, 16 * density), gson.fromJson("\"16\"", DimenType::class.java))
        assertEquals(DimenType(0, 0f), gson.fromJson("\"\"", DimenType::class.java))
        assertEquals(DimenType(0, 0f), gson.fromJson("\"big\"", DimenType::class.java))
        // Only the dp count is written and the 32 pixels are ignored, so at xhdpi's density of 2
        // this comes out as "16".
        assertEquals("\"16\"", gson.toJson(DimenType(16, 32f)))
    }
}
