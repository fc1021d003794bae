/*
 * Declares image loading: setup with an app Context and an exception logger, then loading a
 * drawable from a source at a given width and height, which may yield null.
 */
package com.vk.superapp.bridges

import android.content.Context
import android.graphics.drawable.Drawable

interface ImageLoaderBridge {
    fun loadDrawable(source: String, width: Int, height: Int): Drawable?

    fun initImageLoader(appContext: Context, logger: (Exception) -> Unit)
}
