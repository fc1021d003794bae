package xyz.ixrenia.screenshot

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.AutoTransition
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.viewpager2.widget.ViewPager2
import app.resources20.LayoutIds
import app.resources20.ResourceIds
import app.resources20.UxfbStrings
import app.resources20.UxfbStyles
import app.feedback.ui.ImageData
import app.feedback.ui.ScreenView
import app.feedback.ui.ScreenshotAdapter
import kotlin.math.abs

class ScreenshotPreviewDialog(
    val activity: Activity,
    fieldComponent: ScreenView,
) : Dialog(activity, UxfbStyles.UXFBTranslucentNoTitleBarDialogStyle) {

    /** adapter of the screenshot view pager */
    lateinit var screenshotPreviewViewPagerAdapter: ScreenshotAdapter

    /** screenshot items */
    lateinit var items: List<ImageData>

    /** gesture detector for vertical dismiss swipe */
    val gestureDetector = GestureDetector(activity, SwipeDismissListener { dismiss() })

    init {
        fieldComponent.setHeader(this)
    }

    /** intercept touch before any child view consumes it */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The detector sees every event first; once it reports a downward fling the event is
        // consumed here, so the view pager and close button never receive it.
        if (gestureDetector.onTouchEvent(ev)) return true
        return super.dispatchTouchEvent(ev)
    }

    /** on-create, setup UI resources */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // set content
        setContentView(LayoutIds.ux_form_preview_screenshot_layout)
        // view pager
        val viewPager = findViewById<ViewPager2>(ResourceIds.uxFormPreviewScreenshotViewPager)
        // The adapter is lateinit and must be assigned before the dialog is first shown, since
        // show() triggers onCreate, and reading it unset throws.
        viewPager.adapter = screenshotPreviewViewPagerAdapter
        // close button
        val closeButton = findViewById<ImageView>(ResourceIds.uxFormPreviewScreenshotInfoImageView)
        closeButton.setOnClickListener { onCloseClick(it) }
        // on item click for open/close info layout
        screenshotPreviewViewPagerAdapter.itemClickListener = View.OnClickListener { onInfoToggleClick(it) }
        // page change listener
        viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The count text is refreshed on every page change, so it always shows the
                    // current position against the size of items.
                    updateCountText()
                    super.onPageSelected(position)
                }
            },
        )
    }

    /** preview full screen screenshot image */
    fun showPreview(currentItem: ImageData) {
        show()
        // show() comes before the adapter refresh, because the view pager only exists after
        // onCreate has run.
        screenshotPreviewViewPagerAdapter.notifyDataSetChanged()
        // update page count title
        updateCountText()
        // scroll to the right page
        val viewPager = findViewById<ViewPager2>(ResourceIds.uxFormPreviewScreenshotViewPager)
        val image = currentItem
        // indexOf returns -1 when the image is not in items, so items must contain currentItem;
        // the jump is made without animation.
        viewPager.setCurrentItem(items.indexOf(image), false)
    }

    /** on close button click */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /** on item click for toggle the visibility of info layout */
    private fun onInfoToggleClick(view: View) {
        val set = run {
            val s = AutoTransition()
            s.setOrdering(TransitionSet.ORDERING_TOGETHER)
            s.addTransition(Slide(Gravity.TOP))
            s
        }
        TransitionManager.beginDelayedTransition(
            findViewById<ConstraintLayout>(ResourceIds.uxFormPreviewScreenshotLayout),
            set,
        )
        val infoLayout = findViewById<ConstraintLayout>(ResourceIds.uxFormPreviewScreenshotInfoLayout)
        // This toggles between VISIBLE and GONE; an INVISIBLE layout also becomes VISIBLE.
        infoLayout.visibility = if (infoLayout.visibility == View.VISIBLE) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /** update count position text view */
    private fun updateCountText() {
        val infoText = findViewById<TextView>(ResourceIds.uxFormPreviewScreenshotInfoTextView)
        val viewPager = findViewById<ViewPager2>(ResourceIds.uxFormPreviewScreenshotViewPager)
        infoText.text = activity.resources.getString(
            UxfbStrings.uxfb_screenshots_count_hint,
            viewPager.currentItem.plus(1).toString(),
            items.size.toString(),
        )
    }

    /** detects a vertical swipe (flick) to dismiss */
    class SwipeDismissListener(val callback: () -> Unit) : GestureDetector.SimpleOnGestureListener() {
        val verticalDistanceThreshold = 120 // px to qualify as a fling
        val horizontalTolerance = 250 // px: reject if too much horizontal
        val velocityThreshold = 200 // px/s

        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float,
        ): Boolean {
            val dx = abs(e1.x - e2.x)
            // A fling that drifts more than 250 px sideways is ignored, so horizontal page swipes
            // in the pager never dismiss the dialog.
            if (dx > horizontalTolerance) return false

            // Only downward movement counts: an upward fling gives a negative dy and never passes
            // the check below.
            val dy = e2.y - e1.y // positive = downward
            // Both the distance and the speed must exceed their thresholds, e.g. a 150 px drop at
            // 180 px/s does not dismiss.
            if (dy > verticalDistanceThreshold && abs(velocityY) > velocityThreshold) {
                callback()
                return true
            }
            return false
        }
    }
}
