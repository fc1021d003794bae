/*
 * Builds RatingSlider from code and from an attribute set. It checks that a stateful background
 * given through attributes is kept, and that setRange after a full measure and layout pass
 * requests layout again.
 */
package ru.meltenex.sunlight.ui_kit.view.ratingslider

import android.app.Application
import android.view.View.MeasureSpec
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The rating slider as a layout builds it: from its attributes, then laid out, then given another range. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RatingSliderTest {

    @Test
    fun aSliderWithAStatefulBackgroundIsBuilt() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.background, "@drawable/dating_form__chip_background").build()
        // isStateful being true shows that the drawable from the background attribute was applied
        // and reacts to view states.
        assertTrue(RatingSlider(RuntimeEnvironment.getApplication(), attrs).background.isStateful)
    }

    @Test
    fun aNewRangeAsksForANewLayout() {
        val slider = RatingSlider(RuntimeEnvironment.getApplication())
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        slider.measure(unspecified, unspecified)
        // A full measure and layout pass clears the pending layout request first, so
        // isLayoutRequested afterwards can only be set again by setRange.
        slider.layout(0, 0, slider.measuredWidth, slider.measuredHeight)

        slider.setRange(1..5)

        assertTrue(slider.isLayoutRequested)
    }
}
