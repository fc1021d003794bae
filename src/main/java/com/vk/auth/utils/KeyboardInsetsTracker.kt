/*
 * Holds process-wide keyboard state that updateInsets feeds with window insets. A bottom inset
 * above the threshold counts as a shown keyboard, and all registered listeners are told on each
 * change.
 */
package com.vk.auth.utils

import android.graphics.Rect
import com.vk.api.sdk.utils.VKUtils

object KeyboardInsetsTracker {

    /**
     * Слушатель показа и скрытия клавиатуры.
     */
    interface KeyboardListener {

        fun onKeyboardShown(height: Int)
        fun onKeyboardHidden()
    }

    private var currentBottom: Int = 0
    private val observers = mutableSetOf<KeyboardListener>()
    /**
     * This threshold separates the keyboard from smaller bottom insets and is also reused as a
     * fallback height.
     */
    private val minKeyboardHeight = VKUtils.c(100)

    fun updateInsets(insets: Rect) {
        val newBottom = insets.bottom
        // Unchanged insets send no callbacks. Because currentBottom starts at 0, a first update
        // with a bottom of 0 is silent too.
        if (newBottom == currentBottom) return
        currentBottom = newBottom
        if (newBottom > minKeyboardHeight) {
            observers.forEach { it.onKeyboardShown(newBottom) }
        } else {
            observers.forEach { it.onKeyboardHidden() }
        }
    }

    fun addObserver(observer: KeyboardListener) {
        observers += observer
    }

    fun removeObserver(observer: KeyboardListener) {
        observers -= observer
    }

    fun isKeyboardShown(): Boolean {
        return currentBottom > minKeyboardHeight
    }

    val keyboardHeight: Int
        get() {
            val keyboardHeight = currentBottom
            // Until a nonzero inset arrives, the threshold is returned. A small nonzero inset,
            // such as a bar height, is returned as it is, even though isKeyboardShown is false
            // then.
            if (keyboardHeight == 0) {
                return minKeyboardHeight
            }
            return keyboardHeight
        }

}
