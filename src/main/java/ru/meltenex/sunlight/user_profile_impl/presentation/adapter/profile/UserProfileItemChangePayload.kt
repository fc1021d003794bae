package ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile

/**
 * Типы изменений для профиля пользователя
 */
internal enum class UserProfileItemChangePayload {
    /**
     * Изменился флаг наличия непрочитанных сообщений в диалоге
     */
    HAS_UNREAD_MESSAGES
}
