/*
 * Binds an OnboardingAdapter with one step to a RecyclerView, lays the list out by hand so it
 * creates the item view, and then checks that view. The test polls until the progress placeholder
 * is GONE, then expects the image to be visible with the step's 40-pixel-wide bitmap, the title
 * text and a hidden message. superappImage is set to DefaultSuperappUiBridge, and superappUi is
 * replaced for the run and put back at the end.
 */
package com.vk.superapp.browser.ui.onboarding

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids3.ViewIds
import com.vk.superapp.bridges.DefaultSuperappUiBridge
import com.vk.superapp.bridges.WebViewBridge
import com.vk.superapp.bridges.superappImage
import com.vk.superapp.bridges.superappUi
import host.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The mini-app onboarding pager: a step's title and message show, and its bitmap, rounded, replaces the progress. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingAdapterTest {

    @Test
    fun aStepShowsItsTextsAndPicture() {
        superappImage = DefaultSuperappUiBridge
        val ui = runCatching { superappUi }.getOrNull()
        // The replacement overrides only isEnabled, which returns false.
        superappUi = object : WebViewBridge { override fun isEnabled() = false }
        val activity = Robolectric.setupActivity(FragmentActivity::class.java)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)

        list.adapter = OnboardingAdapter().apply {
            // The step has the title "Games", an empty message and a lambda that builds a 40×30
            // RGB_565 bitmap; the empty message is the case in which the message view is expected
            // to be GONE.
            setSteps(listOf(OnboardingModalBottomSheet.OnboardingStep("Games", "", null) { Bitmap.createBitmap(40, 30, Bitmap.Config.RGB_565) }))
        }
        // A RecyclerView creates no item views until it is measured and laid out; exact 1080×1920
        // specs give it a full screen, so getChildAt(0) is the one step's view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val item = list.getChildAt(0)

        // The image and text checks run only once the placeholder is gone, so they see the final
        // state of the item.
        waitFor { item.findViewById<View>(ViewIds.progress_placeholder).visibility == View.GONE }
        assertEquals(View.VISIBLE, item.findViewById<View>(ViewIds.image).visibility)
        // A width of 40 shows that the drawable holds a bitmap of the step's own width.
        assertEquals(40, (item.findViewById<ImageView>(ViewIds.image).drawable as BitmapDrawable).bitmap.width)
        assertEquals("Games", item.findViewById<TextView>(ViewIds.title).text.toString())
        assertEquals(View.GONE, item.findViewById<View>(ViewIds.message).visibility)
        // superappUi is restored only if it was readable before the test.
        ui?.let { superappUi = it }
    }
}
