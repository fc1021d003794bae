/*
 * Shortcuts that attach divider or spacing item decorations to a RecyclerView. Each call adds
 * another decoration, so repeated calls stack.
 */
package ui.views

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import ru.meltenex.sunlight.extensions.dpToPixelsSystem
import ui.decoration.DividerItemDecoration
import ui.decoration.LinearSpacingItemDecoration

fun RecyclerView.addDivider(dividerDrawable: Drawable, drawLastDivider: Boolean = false) {
    this.addItemDecoration(
        DividerItemDecoration(
            drawLastDivider,
            dividerDrawable
        )
    )
}

fun RecyclerView.addSpacing(spacingDp: Int, includeEdges: Boolean) {
    this.addItemDecoration(
        LinearSpacingItemDecoration(
            spacing = spacingDp.dpToPixelsSystem(),
            includeEdge = includeEdges
        )
    )
}
