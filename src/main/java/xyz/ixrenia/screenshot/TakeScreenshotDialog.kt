package xyz.ixrenia.screenshot

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.transition.AutoTransition
import androidx.transition.ChangeTransform
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.resources20.LayoutIds
import app.resources20.ResourceIds
import app.resources20.UxfbColors
import app.resources20.UxfbStyles
import ru.ixrenia.sdk.api.network.entities.Design
import app.feedback.ui.closeButtonSize
import app.feedback.ui.ScreenView

class TakeScreenshotDialog(
    val activity: Activity,
    fieldComponent: ScreenView,
) : Dialog(activity, UxfbStyles.UXFBTranslucentNoTitleBarDialogStyle) {

    /** receives the captured screenshot */
    var callback: ((Bitmap) -> Unit)? = null

    /** design styles */
    lateinit var design: Design

    /** is taking screenshot */
    var takingScreenshot: Boolean = false

    /** screen appearance background color */
    val backgroundColor = ContextCompat.getColor(activity, UxfbColors.uxfb_black_transparent)

    /** hit rect of the buttons layout */
    val hitRect = Rect()

    init {
        // The dialog registers itself with the screen view while it is being constructed, before
        // any UI has been created.
        fieldComponent.setRouter(this)
    }

    /**
     * pointer animator for running
     */
    val pointerAnimator by lazy {
        // This is lazy because findViewById only works after setContentView in onCreate; first use
        // must come after the dialog is shown.
        val uxFormTakeScreenshotPointerHandIcon = findViewById<ImageView>(ResourceIds.uxFormTakeScreenshotPointerHandIcon)
        ObjectAnimator.ofFloat(
            uxFormTakeScreenshotPointerHandIcon,
            "translationY",
            -(Resources.getSystem().displayMetrics.density * 16).toInt().toFloat(),
            (16 * Resources.getSystem().displayMetrics.density).toInt().toFloat(),
        ).apply {
            duration = 600L
            // REVERSE with INFINITE makes the hand bob up and down until it is cancelled on
            // dismiss.
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
    }

    /** on create, setup UI resources */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // set content view
        setContentView(LayoutIds.ux_form_take_screenshot_layout)
        // cancel button
        val cancelButton = findViewById<FloatingActionButton>(ResourceIds.uxFormTakeScreenshotCancelButton)
        // design is lateinit and must be set before the first show, or these reads throw.
        cancelButton.backgroundTintList = ColorStateList.valueOf(design.errorColorPrimary.intValue)
        cancelButton.imageTintList = ColorStateList.valueOf(design.btnTextColor.intValue)
        cancelButton.setOnClickListener { onCancelClick(it) }
        // take button
        val takeButton = findViewById<FloatingActionButton>(ResourceIds.uxFormTakeScreenshotTakeButton)
        takeButton.backgroundTintList = ColorStateList.valueOf(design.btnBgColor.intValue)
        takeButton.imageTintList = ColorStateList.valueOf(design.btnTextColor.intValue)
        takeButton.setOnClickListener { onTakeClick(it) }
        // constraint layout for receiving touch events
        val uxFormTakeScreenshotLayout = findViewById<ConstraintLayout>(ResourceIds.uxFormTakeScreenshotLayout)
        uxFormTakeScreenshotLayout.setOnTouchListener { _, event -> onBackgroundTouch(uxFormTakeScreenshotLayout, event) }
        // stop pointer hand animator on dismiss
        setOnDismissListener { cancelPointerAnimation(it) }
    }

    /** dispatch touch event */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val buttonsLayout = findViewById<LinearLayout>(ResourceIds.uxFormTakeScreenshotButtonsLayout)
        // The safe call covers the case before setContentView, when the layout is not found;
        // hitRect then keeps its previous bounds, which start empty.
        buttonsLayout?.getHitRect(hitRect)

        // check if the touch happened outside buttonsLayout while taking a screenshot
        if (takingScreenshot && !hitRect.contains(ev.x.toInt(), ev.y.toInt())) {

            // forward event to activity
            return activity.dispatchTouchEvent(ev)
        }

        // otherwise handle normally
        return super.dispatchTouchEvent(ev)
    }

    /** show screenshot taking UI with result callback */
    fun showWithCallback(callback: BitmapCompressCallback) {
        // show the dialog
        show()
        // set callback
        this.callback = callback
        // reset content
        takingScreenshot = false
        val uxFormTakeScreenshotButtonsLayout = findViewById<LinearLayout>(ResourceIds.uxFormTakeScreenshotButtonsLayout)
        uxFormTakeScreenshotButtonsLayout.visibility = View.VISIBLE
        val uxFormTakeScreenshotHinttextView = findViewById<TextView>(ResourceIds.uxFormTakeScreenshotHinttextView)
        uxFormTakeScreenshotHinttextView.visibility = View.VISIBLE
        val uxFormTakeScreenshotPointerHandIcon = findViewById<ImageView>(ResourceIds.uxFormTakeScreenshotPointerHandIcon)
        uxFormTakeScreenshotPointerHandIcon.visibility = View.VISIBLE
        val uxFormTakeScreenshotPointerIcon = findViewById<ImageView>(ResourceIds.uxFormTakeScreenshotPointerIcon)
        uxFormTakeScreenshotPointerIcon.visibility = View.VISIBLE
        val uxFormTakeScreenshotBackground = findViewById<MaterialCardView>(ResourceIds.uxFormTakeScreenshotBackground)
        uxFormTakeScreenshotBackground.radius = 0f
        findViewById<MaterialCardView>(ResourceIds.uxFormTakeScreenshotBackground).setCardBackgroundColor(backgroundColor)
        val layoutParams = uxFormTakeScreenshotBackground.layoutParams as ConstraintLayout.LayoutParams
        // All four constraints go back to the parent so the background fills the screen again
        // after being pinned to the buttons layout.
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        uxFormTakeScreenshotBackground.layoutParams = layoutParams
        // start animator
        pointerAnimator.start()
    }

    /** on take screenshot button clicked */
    private fun onTakeClick(view: View) {
        findViewById<LinearLayout>(ResourceIds.uxFormTakeScreenshotButtonsLayout).visibility =
            View.INVISIBLE
        // The buttons and the tinted background are hidden first so they do not appear in the
        // captured image.
        findViewById<MaterialCardView>(ResourceIds.uxFormTakeScreenshotBackground).setCardBackgroundColor(Color.TRANSPARENT)
        captureBlurredActivity(activity, ScreenshotFadeAction(this@TakeScreenshotDialog))
    }

    /** on screen touched, update UI resources */
    private fun onBackgroundTouch(view: View?, event: MotionEvent): Boolean {
        // perform click
        view?.performClick()
        // enter screenshot taking mode
        takingScreenshot = true
        // shrink background to the buttons layout
        val set = run {
            val s = AutoTransition()
            s.setOrdering(TransitionSet.ORDERING_TOGETHER)
            s.addTransition(ChangeTransform())
            s
        }
        // The transition must begin before the layout params change, so the shrink to the button
        // bounds is animated rather than applied at once.
        TransitionManager.beginDelayedTransition(
            findViewById<ConstraintLayout>(ResourceIds.uxFormTakeScreenshotLayout),
            set,
        )
        val uxFormTakeScreenshotBackground = findViewById<MaterialCardView>(ResourceIds.uxFormTakeScreenshotBackground)
        val layoutParams = uxFormTakeScreenshotBackground.layoutParams as ConstraintLayout.LayoutParams
        // Pinning every edge to the buttons layout makes the card take the bounds of the buttons,
        // turning the full-screen dim into a rounded button backdrop.
        layoutParams.topToTop =
            findViewById<LinearLayout>(ResourceIds.uxFormTakeScreenshotButtonsLayout).id
        layoutParams.bottomToBottom =
            findViewById<LinearLayout>(ResourceIds.uxFormTakeScreenshotButtonsLayout).id
        layoutParams.startToStart =
            findViewById<LinearLayout>(ResourceIds.uxFormTakeScreenshotButtonsLayout).id
        layoutParams.endToEnd =
            findViewById<LinearLayout>(ResourceIds.uxFormTakeScreenshotButtonsLayout).id
        uxFormTakeScreenshotBackground.layoutParams = layoutParams
        findViewById<MaterialCardView>(ResourceIds.uxFormTakeScreenshotBackground).radius =
            closeButtonSize.toFloat()
        findViewById<TextView>(ResourceIds.uxFormTakeScreenshotHinttextView).visibility =
            View.INVISIBLE
        findViewById<ImageView>(ResourceIds.uxFormTakeScreenshotPointerHandIcon).visibility =
            View.INVISIBLE
        findViewById<ImageView>(ResourceIds.uxFormTakeScreenshotPointerIcon).visibility = View.INVISIBLE
        return true
    }

    /** on cancel button clicked */
    private fun onCancelClick(view: View) {
        // cancel() also dismisses the dialog, so the dismiss listener stops the pointer animation.
        cancel()
    }

    /** cancel pointer animation on screen dismiss */
    private fun cancelPointerAnimation(dialog: DialogInterface) {
        // This runs for every dismiss path, stopping the infinite animation so it does not keep
        // running while the dialog is hidden.
        pointerAnimator.cancel()
    }
}
