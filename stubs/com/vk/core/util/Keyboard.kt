// Stand-in (stubs/): VK core's keyboard helper (com.vk.core.util.hideKeyboard), not served: hides the soft keyboard
// from the view's window.
package com.vk.core.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun hideKeyboard(view: View) {
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}
