/*
 * Suspends a coroutine until an RxJava Single of Bitmap finishes, then stores the bitmap in an
 * AtomicReference shared with whoever built this closure.
 */
package ru.meltenex.sunlight.notifications.push.factory

import android.graphics.Bitmap

import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope

import io.reactivex.Single

internal class PushNotificationFactoryGetBitmapFromUrlClosure2(
        private val result: AtomicReference<Bitmap?>,
        private val bitmapSingle: Single<Bitmap>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the Single errors, the coroutine resumes with that exception, so set never runs and
        // the reference keeps its prior value.
        result.set(suspendCoroutine<Bitmap> {
            bitmapSingle.subscribe({ bitmap: Bitmap -> it.resume(bitmap) },
                    { throwable: Throwable -> it.resumeWithException(throwable) })
        })
    }
}
