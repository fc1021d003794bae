/*
 * Declares the UI services a host provides: a share dialog that reports back through a Boolean
 * callback, an image controller factory, an image loader and a view image.
 */
package com.vk.superapp.bridges

import android.content.Context
import android.view.View
import com.vk.core.ui.image.ImageControllerFactory
import com.vk.core.ui.image.ViewImage
import imageloader.ImageLoader

interface SuperappUiBridge {
    fun showShareDialog(context: Context, url: String?, blob: String?, text: String, callback: (Boolean) -> Unit)

    val viewImageFactory:  ImageControllerFactory<View>

    val imageFactory: ImageLoader

    val viewImage: ViewImage<View>

    /**
     * Both getFactory and controllerFactory return viewImageFactory by default, so overriding that
     * one property changes all three.
     */
    fun getFactory(): ImageControllerFactory<View> = viewImageFactory

    fun controllerFactory(): ImageControllerFactory<View> = viewImageFactory
}
