// Stand-in (stubs/): VK's mini-app library row of the identity pickers (labels, countries), not served: a text row
// that shows a check mark at its end when checked.
package com.vk.superapp.browser.internal.ui.identity.views

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import app.ids3.DrawableIds

class CheckedTextView(context: Context) : AppCompatTextView(context) {

    fun setText(text: CharSequence, checked: Boolean) {
        setText(text)
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (checked) DrawableIds.vk_icon_done_24 else 0, 0)
    }
}
