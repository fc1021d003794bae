/*
 * Adds horizontal gaps around carousel cells: VKUtils.c(8) before the first cell and after the
 * last, and c(20) before each other cell, narrowed to c(12) when the cells would overflow the root
 * view.
 */
package com.vk.auth.ui.carousel

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vk.api.sdk.utils.VKUtils

class UserCarouselItemDecoration(private val rootView: View) : RecyclerView.ItemDecoration() {

    private var itemWidth: Int = -1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemCount = parent.layoutManager?.itemCount ?: 0
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) {
            // Первая ячейка
            outRect.left += VKUtils.c(8)
        } else {
            val count = parent.adapter?.itemCount ?: 0
            // По умолчанию отступ 20dp, если все ячейки не помещаются в ширину — 12dp
            if (itemWidth <= 0) {
                // Cached from the first non-first cell with a positive width and kept afterwards.
                itemWidth = view.width
            }
            // With three cells the needed width is 3 × itemWidth + 2 × c(20) + 2 × c(8); the
            // narrow gap is used if this exceeds the root width.
            val viewAllVisible = itemWidth * (count) + VKUtils.c(20) * (count - 1) + VKUtils.c(8) * 2 > rootView.width
            // A root width of 0 falls back to the wide gap.
            outRect.left += if (viewAllVisible && rootView.width != 0) {
                VKUtils.c(12)
            } else {
                VKUtils.c(20)
            }
        }
        // With a single item, that cell gets both end gaps.
        if (position == itemCount - 1) {
            // Последняя ячейка
            outRect.right += VKUtils.c(8)
        }
    }
}
