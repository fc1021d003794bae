// Stand-in (stubs/): VK sign-in kit's text view (not served): a TextView coloured by a colour state list resource.
package com.vk.auth.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView

class VkAuthTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    fun setTextColorStateList(resId: Int) = setTextColor(AppCompatResources.getColorStateList(context, resId))
}
