/*
 * Wraps Glide's view adapter so a transition sees the previous drawable padded to a target size.
 * Reads of the current drawable are centered with insets when it is smaller. Drawables set on the
 * view are passed straight through, and a TransitionDrawable is first switched to padding mode
 * 0x01.
 */
package ui.transition

import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import com.bumptech.glide.request.transition.Transition
import kotlin.math.max

// Insets drawables smaller than the target size so that they stay centered
class SizedTransitionAdapter(
    private val realAdapter: Transition.ViewAdapter,
    private val targetWidth: Int,
    private val targetHeight: Int,
) : Transition.ViewAdapter {
    override fun getView(): View = realAdapter.view

    override fun setDrawable(drawable: Drawable) {
        if (drawable is TransitionDrawable) {
            drawable.setPaddingMode(0x01)
        }
        realAdapter.setDrawable(drawable)
    }

    override fun getCurrentDrawable(): Drawable? {
        val drawable = realAdapter.currentDrawable
        if (drawable != null) {
            // Half the shortfall goes on each side to center it; for example, a target of 100 and
            // a drawable of 60 give dx 20, and a larger drawable gives 0.
            val dx = max(0, targetWidth - drawable.intrinsicWidth) / 2
            val dy = max(0, targetHeight - drawable.intrinsicHeight) / 2
            if (dx > 0 || dy > 0) {
                return InsetDrawable(drawable, dx, dy, dx, dy)
            } else {
                return drawable
            }
        }
        return drawable
    }
}
