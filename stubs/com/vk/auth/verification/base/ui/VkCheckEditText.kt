// Stand-in (stubs/): the VK sign-in library's code field (not in the first commit): one text field for the code.
package com.vk.auth.verification.base.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class VkCheckEditText(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs)
