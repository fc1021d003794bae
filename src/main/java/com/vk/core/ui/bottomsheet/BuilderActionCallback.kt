/*
 * Wraps a no-argument lambda as an ActionCallback, running it on each onAction call.
 */
package com.vk.core.ui.bottomsheet

import app.callbacks2.ActionCallback

class BuilderActionCallback(private val action: () -> Unit) : ActionCallback {
    override fun onAction() {
        action()
    }
}
