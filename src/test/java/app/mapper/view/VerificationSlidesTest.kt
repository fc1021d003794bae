/*
 * Parses verification slides from server-shaped JSON with Gson and checks that ViewItemMapper
 * turns each into the matching SlideItem page, in the order given.
 */
package app.mapper.view

import app.domain.entity.VerificationExampleSlide
import app.domain.entity.VerificationSuccessSlide
import app.slides.SlideItem
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class VerificationSlidesTest {

    private val gson = Gson()

    /**
     * Builds an example slide; the button argument is spliced in as raw JSON after the photo
     * object, so an empty string leaves photo_button out entirely.
     */
    private fun example(button: String) = gson.fromJson(
        """{"type":"example","data":{"title":"Повторите жест","description":"Как на образце",
           "photo":{"url":"https://cdn/example.png"}$button}}""",
        VerificationExampleSlide::class.java
    )

    @Test
    fun serverSlidesBecomeThePagesOfTheFlow() {
        val success = gson.fromJson(
            """{"type":"success","data":{"example_icon":{"file":"https://cdn/ok.png"},"title":"Готово",
               "description":"Профиль подтверждён","close_button":{"view_title":"Закрыть"}}}""",
            VerificationSuccessSlide::class.java
        )

        // The example page takes its image from photo.url and its label from photo_button.label;
        // the success page takes its image from example_icon.file and its button from
        // close_button.view_title.
        val pages = ViewItemMapper().mapAll(listOf(example(",\"photo_button\":{\"label\":\"Сделать фото\"}"), success))

        assertEquals(
            listOf(
                SlideItem.ExampleSlide("Повторите жест", "Как на образце", "https://cdn/example.png", "Сделать фото"),
                SlideItem.SuccessSlide("https://cdn/ok.png", "Готово", "Профиль подтверждён", "Закрыть"),
            ),
            pages
        )
    }

    @Test
    fun slideWithoutItsButtonGetsAnEmptyLabel() {
        // With photo_button absent from the JSON, the mapper gives an empty label rather than
        // null.
        val page = ViewItemMapper().map(example("")) as SlideItem.ExampleSlide

        assertEquals("", page.photoButtonLabel)
    }
}
