/*
 * Runs the wrapped lambda whenever an index is selected; the index itself is discarded.
 */
package com.vk.core.ui.bottomsheet

import app.callbacks2.IndexCallback

class FirstItemClickListener(private val action: () -> Unit) : IndexCallback {
    override fun onSelected(which: Int) {
        action()
    }
}
