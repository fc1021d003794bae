/*
 * Checks that VideoUploadFailures and ConstrainedLinearLayout resolve their strings and attributes
 * through the app's R. VideoUploadFailures returns one entry each for length, ratio and size, in
 * that order, each with its string's text and the flag passed for it. The layout reads
 * vk_max_width from its attribute set and caps its measured width by it.
 */
package app.resourceholders

import android.app.Application
import android.view.View.MeasureSpec
import app.resources16.ContextResourceProvider
import avatarupload.VideoUploadFailures
import com.vk.core.view.ConstrainedLinearLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.galrenix.appdating.R

/** The R-like holders that build/r-holders.txt joins to R read the app's own resources. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceHoldersTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun videoUploadFailuresCarryTheTextsOfTheirStrings() {
        // Length and size are flagged and ratio is not, so the flags come out true, false, true
        // while all three messages are present.
        val failures = VideoUploadFailures(ContextResourceProvider(context))
            .buildVideoFailures(videoLengthFailure = true, videoRatioFailure = false, videoSizeFailure = true)

        assertEquals(
            listOf(R.string.user_avatar__upload_video_failure_length, R.string.user_avatar__upload_video_failure_ratio,
                R.string.user_avatar__upload_video_failure_size).map { context.getString(it) },
            failures.map { it.message },
        )
        assertEquals(listOf(true, false, true), failures.map { it.failure })
    }

    @Test
    fun constrainedLayoutTakesItsMaxWidthFromTheStyleableHolder() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.vk_max_width, "120px").build()
        val layout = ConstrainedLinearLayout(context, attrs)

        // Even an EXACTLY spec of 900 px is held to the 120 px maximum, while the 500 px height is
        // taken as given.
        layout.measure(MeasureSpec.makeMeasureSpec(900, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY))

        assertEquals(120, layout.measuredWidth)
        assertEquals(500, layout.measuredHeight)
    }
}
