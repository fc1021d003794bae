/*
 * When a screenshot bitmap arrives, turns the dialog's screenshot background card white, pins it
 * to all four sides of its ConstraintLayout parent, and fades it out over 300 ms.
 * BitmapAnimationListener receives the dialog and the screenshot to act on the animation's events.
 */
package xyz.ixrenia.screenshot

import android.graphics.Bitmap
import android.graphics.Color
import android.view.animation.AlphaAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import app.feedback.ui.BitmapAnimationListener
import app.resources20.ResourceIds
import com.google.android.material.card.MaterialCardView

class ScreenshotFadeAction(private val owner: TakeScreenshotDialog) : ((Bitmap) -> Unit) {
    override fun invoke(screenshot: Bitmap) {
        owner.findViewById<MaterialCardView>(
            ResourceIds.uxFormTakeScreenshotBackground
        ).setCardBackgroundColor(Color.WHITE)
        val view = owner.findViewById<MaterialCardView>(
            ResourceIds.uxFormTakeScreenshotBackground
        )
        // The cast assumes the card's parent is a ConstraintLayout; any other parent throws
        // ClassCastException.
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        // 0 equals ConstraintLayout.LayoutParams.PARENT_ID, so these four constraints stretch the
        // card to the parent's edges.
        layoutParams.topToTop = 0
        layoutParams.bottomToBottom = 0
        layoutParams.startToStart = 0
        layoutParams.endToEnd = 0
        // Reassigning layoutParams requests a new layout so the changed constraints take effect.
        view.layoutParams = layoutParams
        val animation = AlphaAnimation(1.0f, 0.0f)
        animation.duration = 300
        val bitmapAnimationListener = BitmapAnimationListener(owner, screenshot)
        animation.setAnimationListener(bitmapAnimationListener)
        owner.findViewById<MaterialCardView>(
            ResourceIds.uxFormTakeScreenshotBackground
        ).startAnimation(animation)
    }
}
