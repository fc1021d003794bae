// Stand-in (stubs/): the VK sign-in library's toolbar helper (not served): the picture of a sign-in screen's
// toolbar is the VK logo.
package com.vk.auth.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import ui.icons2.VkIconIds

object AuthToolbarUtils {
    fun getToolbarPicture(context: Context): Drawable? = AppCompatResources.getDrawable(context, VkIconIds.vk_icon_logo_vk_color_28)
}
