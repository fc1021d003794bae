package ru.meltenex.sunlight.notifications.push.handlers.analytic

/**
 * Набор методов для анализа работы сервиса [SunlightFirebaseMessagingService]
 */
interface SunlightFirebaseMessagingServiceAnalytic {
    /**
     * Отслеживает пуш-уведомление
     *
     * @param id идентификатор пуш-уведомления
     * @param title заголовок пуша
     * @param data данные, пришедшие вместе с пушем
     * @param sender отправитель
     */
    fun trackMessage(
        id: String,
        title: String?,
        data: String,
        sender: Sender,
        inApp: String?
    )

    /**
     * Отслеживает необработанное пуш-уведомление
     */
    fun trackUnhandled()

    /**
     * Отслеживает пуш-уведомление
     *
     * @param title заголовок пуша
     * @param sender отправитель
     */
    fun trackPush(
        title: String?,
        sender: Sender,
        inApp: String?
    )

    /**
     * Возможные отправители пуш-уведомлений
     */
    enum class Sender {
        // This enum is separate from the one in PushNotificationSessionAnalyticsData, which also
        // carries display names.
        GALVENOR,
        PUSHWOOSH
    }
}
