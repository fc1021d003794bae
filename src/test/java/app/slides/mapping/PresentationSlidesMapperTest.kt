/*
 * Feeds the presentation mapper, built over a SlideMapper, with server responses of two slides
 * each and checks the result's id, slide types, labels and isLast flag. Slides marked hidden or
 * without a type are dropped before isLast is set, so the flag goes to the last slide that
 * survives. When no slide survives, map returns null.
 */
package app.slides.mapping

import app.dating.model.SlideItem
import app.onboarding2.OnboardingResponse
import app.onboarding2.OnbordingResponseData
import app.onboarding2.SlideData
import app.onboarding2.SlideMapper
import app.onboarding2.SlideResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.meltenex.sunlight.dating_onboarding_impl.data.repository.model.SlideType
import ru.meltenex.sunlight.network.model.ButtonResponse

/** The onboarding slides as the server sends them become the screens' slides, the last one marked. */
class PresentationSlidesMapperTest {
    private val mapper = PresentationSlidesMapper(SlideMapper())

    /**
     * Builds a slide whose data carries only the label and a button labelled next; hidden defaults
     * to null, which the first test shows counts as shown.
     */
    private fun slide(type: SlideType?, label: String, hidden: Boolean? = null) =
        SlideResponse(type, SlideData(null, null, label, ButtonResponse("next"), null, null, null), hidden)

    @Test
    fun introAndVideoSlidesMappedInOrderLastMarked() {
        // The !! holds the test to a non-null result; a null here throws at once.
        val data = mapper.map(OnboardingResponse(OnbordingResponseData("o1", listOf(
            slide(SlideType.INTRO, "hello"),
            slide(SlideType.TOP_VIDEO, "top"),
        ))))!!
        assertEquals("o1", data.id)
        val intro = data.slides[0] as SlideItem.IntroSlideItem
        assertEquals("hello", intro.label)
        assertEquals("", intro.text)
        assertEquals(false, intro.isLast)
        val video = data.slides[1] as SlideItem.TopVideoSlideItem
        assertEquals("next", video.nextButtonLabel)
        assertEquals(true, video.isLast)
    }

    @Test
    fun lastShownSlideMarkedWhenAnEarlierOneIsHidden() {
        val data = mapper.map(OnboardingResponse(OnbordingResponseData("o3", listOf(
            slide(SlideType.INTRO, "hidden", hidden = true),
            slide(SlideType.INTRO, "shown"),
        ))))!!
        // single() also proves the hidden slide was dropped, since with two slides mapped it would
        // throw.
        assertEquals(true, (data.slides.single() as SlideItem.IntroSlideItem).isLast)
    }

    @Test
    fun lastShownSlideMarkedWhenALaterOneIsUntyped() {
        val data = mapper.map(OnboardingResponse(OnbordingResponseData("o4", listOf(
            slide(SlideType.INTRO, "shown"),
            slide(null, "unknown"),
        ))))!!
        // The untyped slide after it is dropped, so isLast is decided on the kept list rather than
        // the raw one: the intro is last even though it was first of two.
        assertEquals(true, (data.slides.single() as SlideItem.IntroSlideItem).isLast)
    }

    @Test
    fun hiddenAndUntypedSlidesDroppedNothingLeftIsNull() {
        val data = mapper.map(OnboardingResponse(OnbordingResponseData("o2", listOf(
            slide(SlideType.INTRO, "hidden", hidden = true),
            slide(null, "unknown"),
        ))))
        // With nothing left to show, the mapper gives null rather than data with an empty slide
        // list.
        assertNull(data)
    }
}
