package notification3

import ru.meltenex.sunlight.network.model.notificationdata.NotificationData

/**
 * Интерфейс для фильтрации уведомлений.
 */
interface NotificationFilter {

    /**
     * Проверяет, нужно ли показывать уведомление.
     *
     * @param notificationData Данные уведомления
     * @return true если уведомление должно быть показано, false если должно быть отфильтрировано
     */
    suspend fun shouldShowNotification(notificationData: NotificationData): Boolean
}
