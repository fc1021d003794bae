// Stand-in for the VK mini-app kit's view image provider (com.vk.superapp.bridges.image, not served): the
// factory of image controllers that the default UI bridge hands out; each controller is an image view.
package com.vk.superapp.bridges.image

import android.content.Context
import android.view.View
import com.vk.core.ui.image.ImageControllerFactory
import com.vk.core.ui.image.VKImageController

object ViewImageProvider : ImageControllerFactory<View> {
    override fun createImageController(context: Context) = VKImageController.ImageViewController(context)
}
