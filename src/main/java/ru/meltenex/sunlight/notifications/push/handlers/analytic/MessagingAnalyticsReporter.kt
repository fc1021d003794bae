package ru.meltenex.sunlight.notifications.push.handlers.analytic

import push.analytics.EmptyPushNotificationEvent
import push.analytics.PushDetectGlobalEvent
import push.analytics.PushDetectPersonalEvent
import ru.meltenex.analytic.Analytics

/**
 * Набор методов для анализа работы сервиса [SunlightFirebaseMessagingService]
 *
 * @param analytics интерфейс для взаимодействия с системой аналитики
 */
class MessagingAnalyticsReporter(private val analytics: Analytics) : SunlightFirebaseMessagingServiceAnalytic {

    /**
     * Отслеживает пуш-уведомление
     *
     * @param id идентификатор пуш-уведомления
     * @param title заголовок пуша
     * @param data данные, пришедшие вместе с пушем
     * @param sender отправитель
     */
    override fun trackMessage(
        id: String,
        title: String?,
        data: String,
        sender: SunlightFirebaseMessagingServiceAnalytic.Sender,
        inApp: String?
    ) {
        // A personal event carries the id and data; use trackPush when neither is available.
        analytics.track(PushDetectPersonalEvent(id, title, data, sender, inApp))
    }

    /**
     * Отслеживает необработанное пуш-уведомление
     */
    override fun trackUnhandled() {
        // Sends an event with no fields, so it records only that a push went unhandled.
        analytics.track(EmptyPushNotificationEvent())
    }

    /**
     * Отслеживает пуш-уведомление
     *
     * @param title заголовок пуша
     * @param sender отправитель
     */
    override fun trackPush(title: String?, sender: SunlightFirebaseMessagingServiceAnalytic.Sender, inApp: String?) {
        // A global event carries only the title, the sender and inApp.
        analytics.track(PushDetectGlobalEvent(title, sender, inApp))
    }
}
