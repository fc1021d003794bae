/*
 * Puts a fixed gap around each image cell of the attach dialog's gallery.
 */
package app.feedback.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even gaps between the gallery images of the attach dialog. */
class ScreenshotItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * This is 2 dp in pixels, truncated: a density of 2.625 gives 5.25, so the gap is 5 px.
     */
    private val spacing = (2 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // All four sides get the gap, so two neighbouring cells end up twice the spacing apart.
        outRect.set(spacing, spacing, spacing, spacing)
    }
}
