// Stand-in for the VK API SDK's utilities (not served): `c`, a size in dp as whole pixels of the display.
package com.vk.api.sdk.utils

import com.vk.core.util.Screen

object VKUtils {
    @JvmStatic
    fun c(dp: Int): Int = Screen.dp(dp)
}
