/*
 * Wraps a factory call as a suspending CoroutineScope lambda that passes meta.bigPicture to
 * getBitmapIfNotBlank and yields its Bitmap or null.
 */
package ru.meltenex.sunlight.notifications.push.factory

import android.graphics.Bitmap

import kotlinx.coroutines.CoroutineScope

internal class PushNotificationFactoryCreateBigPictureBitmapDeferredClosure3x1(
        private val factory: PushNotificationFactory,
        private val meta: NotificationMeta
) : suspend (CoroutineScope) -> Bitmap? {

    override suspend fun invoke(scope: CoroutineScope): Bitmap? = factory.getBitmapIfNotBlank(meta.bigPicture)
}
