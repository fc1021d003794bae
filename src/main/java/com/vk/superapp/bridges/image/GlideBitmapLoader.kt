/*
 * Loads bitmaps from URLs through Glide and exposes each load as an RxJava Single. loadBitmap
 * wraps the work in Single.create, so no request starts until something subscribes. emitBitmap
 * then starts a Glide request using the application from the initializer config. It passes the
 * result to a BitmapTarget, which forwards success or failure to the emitter. load requests the
 * source size by passing zero for both dimensions.
 */
package com.vk.superapp.bridges.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.vk.superapp.SuperappInitializer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import imageloader.BitmapLoader
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

object GlideBitmapLoader : BitmapLoader {

    class BitmapTarget(
        width: Int,
        height: Int,
        private val url: String,
        private val emitter: SingleEmitter<Bitmap>
    ) : CustomTarget<Bitmap>(width, height) {

        override fun onLoadFailed(errorDrawable: Drawable?) {
            emitter.onError(IllegalStateException("Failed to load $url"))
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            emitter.onSuccess(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    private fun emitBitmap(
        width: Int,
        height: Int,
        url: String,
        emitter: SingleEmitter<Bitmap>
    ) {
        // Int.MIN_VALUE: загрузка в исходном размере
        val targetWidth = width.takeIf { it > 0 } ?: Int.MIN_VALUE
        // For example, width 0 and height 300 give a target of Int.MIN_VALUE by 300, so only the
        // width is left at the original size.
        val targetHeight = height.takeIf { it > 0 } ?: Int.MIN_VALUE
        Glide.with(SuperappInitializer.config.application)
            .asBitmap()
            .load(url)
            .into(BitmapTarget(targetWidth, targetHeight, url, emitter))
    }

    override fun load(url: String) : Single<Bitmap> = loadBitmap(url, 0, 0)

    fun loadBitmap(url: String, width: Int, height: Int) : Single<Bitmap> =
        Single.create { emitBitmap(width, height, url, it) }
}
