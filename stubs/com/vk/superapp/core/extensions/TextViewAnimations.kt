// Stand-in for the VK mini-app kit's text animation (com.vk.superapp.core.extensions, not served): a new text
// fades in over appearDuration; the same text is left as it is.
package com.vk.superapp.core.extensions

import android.widget.TextView

fun TextView.animateText(text: CharSequence?, appearDuration: Long = 150L) {
    if (this.text?.toString().orEmpty() == text?.toString().orEmpty()) return
    animate().cancel()
    this.text = text
    alpha = 0f
    animate().alpha(1f).setDuration(appearDuration).start()
}
