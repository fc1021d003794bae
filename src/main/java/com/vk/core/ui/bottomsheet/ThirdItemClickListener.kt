package com.vk.core.ui.bottomsheet

import app.callbacks2.IndexCallback

/**
 * The which argument is unused; every selection runs the same action.
 */
class ThirdItemClickListener(private val action: () -> Unit) : IndexCallback {
    override fun onSelected(which: Int) {
        action()
    }
}
