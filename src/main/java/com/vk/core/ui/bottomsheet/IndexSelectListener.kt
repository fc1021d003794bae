package com.vk.core.ui.bottomsheet

import app.callbacks2.IndexCallback

/**
 * Adapts a lambda to IndexCallback, passing each selected index to it unchanged.
 */
class IndexSelectListener(private val action: (Int) -> Unit) : IndexCallback {
    override fun onSelected(which: Int) = action(which)
}
