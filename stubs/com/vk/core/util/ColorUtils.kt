// Stand-in for VK's core colour helpers (com.vk.core.util.ColorUtils, not served): whether a colour is light,
// by its luminance (androidx.core's ColorUtils), so that dark icons go on it.
package com.vk.core.util

import androidx.annotation.ColorInt

object ColorUtils {
    @JvmStatic
    fun isLight(@ColorInt color: Int): Boolean = androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.5
}
