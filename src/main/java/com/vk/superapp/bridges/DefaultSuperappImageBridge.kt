/*
 * Does nothing on init and returns null from loadDrawable for every source, width and height.
 */
package com.vk.superapp.bridges

import android.content.Context
import android.graphics.drawable.Drawable

open class DefaultSuperappImageBridge : ImageLoaderBridge {

    override fun initImageLoader(appContext: Context, logger: (Exception) -> Unit) = Unit

    override fun loadDrawable(source: String, width: Int, height: Int): Drawable? {
        return null
    }
}
