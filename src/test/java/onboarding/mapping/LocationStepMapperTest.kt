/*
 * Passes one LocationStepInfo, a found city or null, and a signed-in flag to
 * LocationStepMapper.buildLocationState, then checks the resulting UI texts. The mapper's
 * ColorResolver always returns the same colour and empty strings. So any non-empty text the tests
 * expect comes from the step's two blocks or from the city name.
 */
package onboarding.mapping

import android.app.Application
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.resources16.ColorResolver
import auth.LocationBlock
import auth.LocationStepInfo
import auth.NonAuthLocationBlock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.network.model.Image

/** The onboarding location step: which texts a guest and a signed-in user see, with and without a found city. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationStepMapperTest {
    /**
     * Any fixed colour works here; the guest test compares the title span's colour with this
     * value.
     */
    private val red = 0xFFE53935.toInt()
    private val mapper = LocationStepMapper(object : ColorResolver {
        override fun getColor(resId: Int) = red
        // Every resource string resolves to empty, so an expected "" may come from a resource
        // lookup as well as from a field of the step.
        override fun getFormattedString(resId: Int, vararg objects: Any) = ""
        override fun getString(resId: Int) = ""
    })
    private val step = LocationStepInfo(
        LocationBlock("Вы в городе?", "Подарок за город", "Да,", "Нет", Image("https://cdn.example/city.jpg"), null, "Выбрать город"),
        NonAuthLocationBlock("Ваш город", "Выберите город", "Верно", "Другой")
    )

    @Test
    fun signedInUserConfirmsTheFoundCity() {
        val ui = mapper.buildLocationState(step, "Казань", isAuthorized = true)

        // The agree text joins the block's "Да," and the city with a space: "Да," + " " +
        // "Казань".
        assertEquals("Да, Казань", ui.agreeButtonText)
        assertEquals("Подарок за город", ui.detailsText)
        assertEquals(true, ui.isCityDetected)
    }

    @Test
    fun guestSeesTheCityInRedInTheTitle() {
        val ui = mapper.buildLocationState(step, "Казань", isAuthorized = false)

        assertEquals("Ваш город Казань", ui.title.toString())
        val span = (ui.title as Spanned).getSpans(0, ui.title.length, ForegroundColorSpan::class.java).single()
        assertEquals(red, span.foregroundColor)
        // The title is "Ваш город Казань". "Ваш город" has 9 characters and is followed by a
        // space, so the city starts at index 10, and only the city carries the colour.
        assertEquals(10, (ui.title as Spanned).getSpanStart(span))
        assertEquals("", ui.detailsText)
        assertEquals("Верно", ui.agreeButtonText)
    }

    @Test
    fun withoutACityBothChooseOne() {
        val guest = mapper.buildLocationState(step, null, isAuthorized = false)

        assertEquals("Выберите город", guest.title)
        assertEquals("Выбрать город", guest.agreeButtonText)
        // A guest without a found city gets an empty disagree text, not the block's "Другой".
        assertEquals("", guest.disagreeButtonText)
        assertEquals(false, guest.isCityDetected)
    }
}
