/*
 * Runs the given action after the keyboard appears, by posting it on attachView's message queue;
 * keyboard-hidden events are ignored.
 */
package com.vk.auth.utils

import android.view.View

class KeyboardHideRunnable(
    private val attachView: View?,
    private val action: () -> Unit
) : KeyboardInsetsTracker.KeyboardListener {

    private var hideRunnable: Runnable

    init {
        hideRunnable = Runnable { runAction() }
    }

    override fun onKeyboardHidden() {
        // do nothing
    }

    override fun onKeyboardShown(height: Int) {
        // Removing any pending post first means several show events before the queue runs collapse
        // into one action call. With a null view nothing runs.
        attachView?.removeCallbacks(hideRunnable)
        attachView?.post(hideRunnable)
    }

    private fun runAction() {
        action()
    }

}
