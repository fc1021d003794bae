package ru.meltenex.sunlight.extensions

import android.os.SystemClock
import android.view.View

/** Passes a click on only when the last one it passed is at least timeout milliseconds old. */
abstract class DebouncedClickListener(private val timeout: Long) : View.OnClickListener {

    private var lastClickTime = 0L

    abstract fun onDebouncedClick()

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < timeout) return
        lastClickTime = now
        onDebouncedClick()
    }
}
