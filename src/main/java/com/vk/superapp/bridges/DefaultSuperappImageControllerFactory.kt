/*
 * Hands out image controllers that wrap the controller produced by DefaultSuperappUiBridge's
 * factory, forwarding setUrl, setDrawable and setResource unchanged along with their params.
 */
package com.vk.superapp.bridges

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.vk.core.ui.image.ImageController
import com.vk.core.ui.image.ImageControllerFactory
import com.vk.core.ui.image.VKImageController

internal class DefaultSuperappImageControllerFactory : ImageControllerFactory<View> {
    override fun createImageController(context: Context): ImageController<View> =
        ImageControllerWrapper(context)

    class ImageControllerWrapper(context: Context) : ImageController<View> {

        // Created once per wrapper, when the wrapper is constructed, so the factory in
        // DefaultSuperappUiBridge must be usable by then.
        private val controller: VKImageController<View> =
            DefaultSuperappUiBridge.getImageControllerFactory().createImageController(context)
        // Read once at construction, so the wrapper always exposes the view of this one inner
        // controller.
        override val view = controller.getView()

        override fun setUrl(url: String?, imageParams: VKImageController.Params) {
            controller.setUrl(url, imageParams)
        }

        override fun setDrawable(drawable: Drawable?, imageParams: VKImageController.Params) {
            controller.setDrawable(drawable, imageParams)
        }

        override fun setResource(resId: Int, imageParams: VKImageController.Params) {
            controller.setResource(resId, imageParams)
        }
    }
}
