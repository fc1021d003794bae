package app.stats.sink

import com.google.gson.JsonObject as k_2
import com.vk.dto.common.id.UserId
import com.vk.stat.utils.Platform as g_2

/**
 * Отправитель событий статистики
 */
internal fun interface EventSender {
    /**
     * Отправка списка событий
     * @param events события
     * @param platform платформа
     * @param userId идентификатор пользователя
     */
    fun send(events: List<k_2>, platform: g_2, userId: UserId?): Boolean
}
