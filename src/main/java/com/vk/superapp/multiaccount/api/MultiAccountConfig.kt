package com.vk.superapp.multiaccount.api

/**
 * Конфигурирование мультиаккаунта.
 *
 * @param isActiveUserPushesOnly возвращает включено ли получение пушей по active token или по всем token_ид.
 * @param maxUsers возвращает допустимое максимальное кол-во сессий в мультиаккаунте.
 * @param multiAccountInfoUpdater используется для обновления данных о текущем состоянии мультиаккаунта.
 * @param interruptibleScheduler возвращает, можно ли прерывать запросы обновления информации профилей.
 */
data class MultiAccountConfig(
    val isActiveUserPushesOnly: () -> Boolean,
    val maxUsers: Int,
    val multiAccountInfoUpdater: MultiAccountInfoUpdater,
    val interruptibleScheduler: () -> Boolean,
) {
    companion object {
        /**
         * Preset used when no custom setup is given: pushes for the active user only, at most 3
         * sessions, profile refresh requests not interruptible.
         */
        val DEFAULT: MultiAccountConfig = MultiAccountConfig(
            isActiveUserPushesOnly = AlwaysTrueLambda,
            maxUsers = 3,
            multiAccountInfoUpdater = MultiAccountInfoUpdater(),
            interruptibleScheduler = AlwaysFalseLambda,
        )
    }
}
