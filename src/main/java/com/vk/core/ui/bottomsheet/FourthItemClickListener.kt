/*
 * Adapts a no-argument lambda to IndexCallback; onSelected ignores which and just runs it.
 */
package com.vk.core.ui.bottomsheet

import app.callbacks2.IndexCallback

class FourthItemClickListener(private val action: () -> Unit) : IndexCallback {
    override fun onSelected(which: Int) {
        action()
    }
}
