// Stand-in for VK's core device helpers (com.vk.core.util.DeviceUtils, not served): a tablet is a screen
// whose smallest width is at least 600dp, as Screen.isTablet tells for a context.
package com.vk.core.util

import android.content.res.Resources

object DeviceUtils {
    @JvmStatic
    fun isTablet(): Boolean = Resources.getSystem().configuration.smallestScreenWidthDp >= 600
}
