/*
 * Supplies a fallback SuperappUiBridge as a singleton object. Its share dialog does nothing, image
 * controller factories come from ViewImageProvider, and bitmaps come from GlideBitmapLoader. The
 * view image is a DefaultSuperappImageControllerFactory that is built only when first requested.
 */
package com.vk.superapp.bridges

import android.content.Context
import android.view.View
import com.vk.core.ui.image.ImageControllerFactory
import com.vk.core.ui.image.ViewImage
import com.vk.superapp.bridges.image.GlideBitmapLoader
import com.vk.superapp.bridges.image.ViewImageProvider
import imageloader.ImageLoader

internal object DefaultSuperappUiBridge : SuperappUiBridge {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads of viewImage still create
     * one instance that is then reused.
     */
    private val viewImageLazy = lazy { DefaultSuperappImageControllerFactory() }

    /**
     * The callback is never invoked here, so callers get no Boolean result from this bridge.
     */
    override fun showShareDialog(context: Context, url: String?, blob: String?, text: String, callback: (Boolean) -> Unit) {
        // Blank function
    }

    override val viewImageFactory: ImageControllerFactory<View>
        get() = ViewImageProvider as ImageControllerFactory<View>

    /**
     * The factory of the image controllers that DefaultSuperappImageControllerFactory wraps.
     */
    fun getImageControllerFactory() = ViewImageProvider

    override val imageFactory: ImageLoader
        get() = GlideBitmapLoader

    /**
     * Each read returns the same lazily created instance.
     */
    override val viewImage: ViewImage<View>
        get() = viewImageLazy.value
}
