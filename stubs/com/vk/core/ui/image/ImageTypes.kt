// Stand-in for VK's image library (com.vk.core.ui.image, not served): the image controller factory and the
// view image that the mini-app kit's UI bridge hands out, and the controller that a factory makes (an image
// view that shows a url, a drawable or a resource). Only the members that the built callers use are declared;
// the listed callers name others (createController, getFactory(), factory) that stay out.
package com.vk.core.ui.image

import android.content.Context
import android.graphics.drawable.Drawable

interface ImageControllerFactory<V> : ViewImage<V> {
    fun createImageController(context: Context): ImageController<V>

    /** The controller as VKImageController (the factories' controllers are both). */
    @Suppress("UNCHECKED_CAST")
    fun create(context: Context): VKImageController<V> = createImageController(context) as VKImageController<V>
}

interface ViewImage<V>

interface ImageController<V> {
    val view: V

    fun setUrl(url: String?, imageParams: VKImageController.Params)

    fun setDrawable(drawable: Drawable?, imageParams: VKImageController.Params)

    fun setResource(resId: Int, imageParams: VKImageController.Params)
}
