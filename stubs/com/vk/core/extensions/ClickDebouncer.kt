// Stand-in for the VK core library's click debouncer (not served): tells whether a click comes too soon
// after the last one that went through, so that one tap doesn't act twice.
package com.vk.core.extensions

import android.os.SystemClock

class ClickDebouncer(private val intervalMs: Long) {
    private var lastClickAt: Long? = null

    fun shouldSkip(): Boolean {
        val now = SystemClock.uptimeMillis()
        val last = lastClickAt
        if (last != null && now - last < intervalMs) return true
        lastClickAt = now
        return false
    }
}

private val sharedClickDebouncer = ClickDebouncer(400L)

fun clickDebouncer(): ClickDebouncer = sharedClickDebouncer
