package com.vk.core.ui.bottomsheet

import app.callbacks2.IndexCallback

/**
 * The selected index is discarded; action runs whichever item was chosen.
 */
class SecondItemClickListener(private val action: () -> Unit) : IndexCallback {
    override fun onSelected(which: Int) {
        action()
    }
}
