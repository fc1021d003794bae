// Stand-in (stubs/): VK UI kit's search bar (not served): the base view that the sign-in toolbar's delegate makes.
package com.vk.internal.core.ui.search

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class BaseVkSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
