/*
 * Hands a captured bitmap to a screenshot dialog's callback once an animation ends, then cancels
 * that dialog; start and repeat events are ignored.
 */
package app.feedback.ui

import android.graphics.Bitmap
import android.view.animation.Animation
import xyz.ixrenia.screenshot.TakeScreenshotDialog

class BitmapAnimationListener(
    private val animationHost: TakeScreenshotDialog,
    private val bitmap: Bitmap
) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        animationHost.callback?.invoke(bitmap)
        // Cancel comes after the callback, so the bitmap is delivered before the dialog goes away.
        animationHost.cancel()
    }
}
