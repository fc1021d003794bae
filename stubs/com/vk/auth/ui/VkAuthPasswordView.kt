// Stand-in (stubs/): the VK sign-in library's password field (not served): a password input with an action button
// beside it; its background can be swapped (an error's) and restored.
package com.vk.auth.ui

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout

class VkAuthPasswordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val editText = EditText(context).apply { inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD }
    private val actionButton = ImageButton(context).apply { setImageResource(android.R.drawable.ic_menu_help) }
    private val defaultBackground = editText.background

    init {
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(actionButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setActionButtonClickListener(listener: (View) -> Unit, visible: Boolean) {
        actionButton.setOnClickListener(listener)
        actionButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun getPassword(): String = editText.text.toString()

    fun setPasswordBackgroundId(backgroundId: Int?) {
        if (backgroundId == null) editText.background = defaultBackground else editText.setBackgroundResource(backgroundId)
    }
}
