// Stand-in (stubs/): VK UI kit's shadow under an app bar (not served): a thin view, its separator line shown when allowed.
package com.vk.core.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

class AppBarShadowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    fun setSeparatorAllowed(allowed: Boolean) = setBackgroundColor(if (allowed) Color.LTGRAY else Color.TRANSPARENT)
}
