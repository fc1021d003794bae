package ru.meltenex.sunlight.notifications.push.factory

import android.graphics.Bitmap

import kotlinx.coroutines.CoroutineScope

import ru.meltenex.sunlight.network.model.notificationdata.NotificationData

/**
 * Deferred body that loads the large icon, passing both notification data and the meta's icon to
 * the factory.
 */
internal class PushNotificationFactoryCreateLargeIconBitmapDeferredClosure3x1(
        private val factory: PushNotificationFactory,
        private val data: NotificationData?,
        private val meta: NotificationMeta
) : suspend (CoroutineScope) -> Bitmap? {

    /**
     * Calls the factory; data may be null and is handed over as is.
     */
    override suspend fun invoke(scope: CoroutineScope): Bitmap? = factory.getLargeIconBitmap(data, meta.largeIcon)
}
