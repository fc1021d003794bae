/*
 * Completes an RxJava SingleEmitter with the outcome of a Glide bitmap load: a loaded Bitmap
 * becomes onSuccess, and a failure becomes a GlideException error, with each logged under one tag.
 */
package ru.meltenex.sunlight.notifications.push.factory

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log

import com.bumptech.glide.load.engine.GlideException

import io.reactivex.SingleEmitter

import com.bumptech.glide.request.target.SimpleTarget

import com.bumptech.glide.request.transition.Transition as GlideAnimation

class BitmapTarget internal constructor(private val emitter: SingleEmitter<in Bitmap>) : SimpleTarget<Bitmap>() {
    override fun onLoadStarted(placeholder: Drawable?) {

    }

    override fun onResourceReady(resource: Bitmap, glideAnimation: GlideAnimation<in Bitmap>?) {
        Log.d("PushNotificationFactory", "Image load success")
        emitter.onSuccess(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        if (emitter.isDisposed.not()) {
            // The error drawable is ignored, and a generic GlideException is sent only while the
            // subscriber is still attached.
            emitter.onError(GlideException("Load failed"))
        }
        Log.d("PushNotificationFactory", "Image load failed")
    }
}
