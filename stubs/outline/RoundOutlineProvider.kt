// Stand-in (stubs/): VK UI core's outline (not served): a rectangle of the view's size with its top and/or bottom corners rounded.
package outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class RoundOutlineProvider(private val radius: Float, private val needTop: Boolean, private val needBottom: Boolean) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val r = radius.toInt()
        // A corner left square is drawn past the edge, so only the rounded ones show.
        outline.setRoundRect(0, if (needTop) 0 else -r, view.width, view.height + if (needBottom) 0 else r, radius)
    }
}
