/*
 * Wraps paging around at the ends: when a drag on the first or last page ends without moving to
 * another page, the pager jumps without animation to the opposite end.
 */
package ru.meltenex.sunlight.ui_kit.view.view_pager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class CircularViewPager(context: Context, attrs: AttributeSet?): ViewPager(context, attrs) {

    /**
     * Scroll states recorded only while the current item is the first or last page.
     */
    private var previousState: Int = 0
    private var scrollState: Int = 0

    init {
        setOnPageChangeListener(object: OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // do nothing
            }

            override fun onPageSelected(position: Int) {
                // do nothing
            }

            override fun onPageScrollStateChanged(state: Int) {
                val itemPosition = currentItem
                val lastPosition = adapter?.count?.minus(1)
                if (lastPosition == null) {
                    return
                }

                if (itemPosition != lastPosition && itemPosition != 0) {
                    return
                }

                previousState = scrollState
                scrollState = state
                // Dragging (1) straight to idle (0), with no settling in between, means the drag
                // did not change pages; from page 0 with 5 pages it jumps to page 4.
                if (previousState == 1 && scrollState == 0) {
                    if (itemPosition == 0) {
                        setCurrentItem(lastPosition, false)
                    } else {
                        setCurrentItem(0, false)
                    }
                }
            }

        })
    }
}
