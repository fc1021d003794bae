// Stand-in (stubs/): VK UI core's outline (shapes.RoundedOutlineProvider), not served: the view's bounds with rounded
// corners of the given radius (px).
package shapes

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class RoundedOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) = outline.setRoundRect(0, 0, view.width, view.height, radius)
}
