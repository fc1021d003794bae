// Stand-in for the VK core library's view extensions (not served): hiding a view.
package com.vk.core.extensions

import android.view.View

fun View.hide() {
    visibility = View.GONE
}
