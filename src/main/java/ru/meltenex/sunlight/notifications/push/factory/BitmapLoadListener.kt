/*
 * Forwards Glide load failures for a bitmap request into an RxJava SingleEmitter as errors and
 * leaves success untouched; both callbacks return false, so Glide still hands the outcome on to
 * its target.
 */
package ru.meltenex.sunlight.notifications.push.factory

import android.graphics.Bitmap

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener

import io.reactivex.SingleEmitter

import com.bumptech.glide.request.target.Target

class BitmapLoadListener internal constructor(private val emitter: SingleEmitter<in Bitmap>) : RequestListener<Bitmap> {

    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        return false // False == continue
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        // A null Glide exception is swapped for a NullPointerException, so onError always receives
        // a non-null Throwable.
        val error = e?.fillInStackTrace() ?: NullPointerException("Glide exception is null")

        if (emitter.isDisposed.not()) {
            emitter.onError(error)
        }

        return false // False == continue
    }
}
