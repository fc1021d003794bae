package com.vk.core.ui.bottomsheet

import app.callbacks2.ActionCallback

/**
 * Each onAction call runs the wrapped lambda once, with no arguments.
 */
class SheetActionCallback(private val action: () -> Unit) : ActionCallback {
    override fun onAction() {
        action()
    }
}
