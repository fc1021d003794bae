package app.chatlist

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.meltenex.sunlight.extensions.dpToPixelsSystem

/**
 * Leaves a gap of 8 dp before every slide but the first.
 */
class SpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = if (parent.getChildAdapterPosition(view) > 0) 8.dpToPixelsSystem() else 0
    }
}
