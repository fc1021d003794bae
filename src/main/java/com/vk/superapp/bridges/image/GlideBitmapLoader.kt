package com.vk.superapp.bridges.image

import I2.c_2
import J2.d_2
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.vk.superapp.SuperappInitializer
import imageloader.BitmapLoader
import ve.p_2
import ve.q_2

object GlideBitmapLoader : BitmapLoader {

    class BitmapTarget(
        width: Int,
        height: Int,
        private val url: String,
        private val emitter: q_2<Bitmap>
    ) : c_2<Bitmap>(width, height) {

        /**
         * Reports a failed load as an error carrying the url.
         */
        override fun l(errorDrawable: Drawable?) {
            emitter.onError(IllegalStateException("Failed to load $url"))
        }

        override fun a(resource: Bitmap, transition: d_2<in Bitmap>?) {
            emitter.onSuccess(resource)
        }

        /**
         * Nothing is held, so clearing the placeholder leaves the emitter untouched.
         */
        override fun j(placeholder: Drawable?) {
        }
    }

    private fun emitBitmap(
        width: Int,
        height: Int,
        url: String,
        emitter: q_2<Bitmap>
    ) {
        // Int.MIN_VALUE: загрузка в исходном размере
        val targetWidth = width.takeIf { it > 0 } ?: Int.MIN_VALUE
        val targetHeight = height.takeIf { it > 0 } ?: Int.MIN_VALUE
        com.bumptech.glide.b_2.t(SuperappInitializer.instance.config.appContext)
            .g()
            .W0(url)
            .M0(BitmapTarget(targetWidth, targetHeight, url, emitter))
    }

    /**
     * A size of zero becomes Int.MIN_VALUE below, so this loads the original size.
     */
    override fun load(url: String) : p_2<Bitmap> = loadBitmap(url, 0, 0)

    fun loadBitmap(url: String, width: Int, height: Int) : p_2<Bitmap> =
        p_2.d { emitBitmap(width, height, url, it) }
}
