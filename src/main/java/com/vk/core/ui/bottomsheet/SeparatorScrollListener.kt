/*
 * Shows or hides the dialog's header shadow depending on whether the list is scrolled past
 * ModalBottomSheetDialog.shadowThreshold. onScrolled updates a running offset from dy for
 * immediate feedback and schedules updateShadow, which re-reads the exact offset and reschedules
 * itself every 16 ms while scrolling is true. Any scroll state change clears that flag and resets
 * the offset from the RecyclerView, so polling stops after its next run.
 */
package com.vk.core.ui.bottomsheet

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SeparatorScrollListener(
    private val recyclerView: RecyclerView,
    private val dialog: ModalBottomSheetDialog
) : RecyclerView.OnScrollListener() {
    private var scrollOffset: Int = 0
    private val updateRunnable: Runnable = Runnable { updateShadow(recyclerView) }
    private var scrolling: Boolean = false
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    // Re-reads the exact offset about once per frame while a scroll is in progress
    private fun updateShadow(recycler: RecyclerView) {
        scrollOffset = recycler.computeVerticalScrollOffset()
        dialog.headerShadow.visibility = if (scrollOffset > ModalBottomSheetDialog.shadowThreshold) View.VISIBLE else View.INVISIBLE
        if (scrolling) {
            handler.postDelayed(updateRunnable, 16)
        }
    }

    override fun onScrollStateChanged(dial: RecyclerView, state: Int) {
        super.onScrollStateChanged(dial, state)
        scrolling = false
        scrollOffset = recyclerView.computeVerticalScrollOffset()
        dialog.headerShadow.visibility = if (scrollOffset > ModalBottomSheetDialog.shadowThreshold) View.VISIBLE else View.INVISIBLE
    }

    override fun onScrolled(recycl: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recycl, dx, dy)
        scrollOffset += dy
        // Removing the pending runnable first keeps a single poll queued, however many onScrolled
        // calls arrive.
        handler.removeCallbacks(updateRunnable)
        scrolling = true
        handler.postDelayed(updateRunnable, 16)
        dialog.headerShadow.visibility = if (scrollOffset > ModalBottomSheetDialog.shadowThreshold) View.VISIBLE else View.INVISIBLE
    }
}
