// Stand-in (stubs/): the VK sign-in library's image helper (not served): a user's avatar is cropped to a circle.
package com.vk.auth.utils

import android.content.Context
import com.vk.core.ui.image.VKImageController

object AuthImageUtils {
    fun createAvatarParams(context: Context): VKImageController.Params = VKImageController.ImageControllerOptions(true, 0f, 0)

    fun getPlaceholder(context: Context): VKImageController.Params = createAvatarParams(context)
}
