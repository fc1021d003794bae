/*
 * Adapts a lambda to IndexCallback, running it on any selection and ignoring the index.
 */
package com.vk.core.ui.bottomsheet

import app.callbacks2.IndexCallback

class FifthItemClickListener(private val action: () -> Unit) : IndexCallback {
    override fun onSelected(which: Int) {
        action()
    }
}
