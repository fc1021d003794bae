/*
 * Sizes the NPS position-label row after the first layout of the view it listens to, so that it
 * can use the seek bar's measured width, and then makes the row visible.
 */
package app.feedback.ui

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources20.DimenIds
import app.resources20.ResourceIds

class NpsLayoutChangeListener(val owner: NpsWrapper): View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removing itself first makes this run once only; before layout, seekBar.width is still
        // zero.
        v.removeOnLayoutChangeListener(this)
        val npsText = owner.layout.findViewById<LinearLayout>(ResourceIds.uxFormNpsWidgetPositionLayout)
        npsText.layoutParams?.let { params ->
            val padding = owner.seekBar.width - owner.layout.resources.getDimensionPixelSize(DimenIds.uxfb_nps_thumb_size)
            val bar = padding / 10
            val textWidth = padding + bar
            (params as ConstraintLayout.LayoutParams).width = textWidth
            owner.layout.findViewById<LinearLayout>(ResourceIds.uxFormNpsWidgetPositionLayout).layoutParams = params
            owner.layout.findViewById<LinearLayout>(ResourceIds.uxFormNpsWidgetPositionLayout).visibility =
                View.VISIBLE
        }
    }


}
