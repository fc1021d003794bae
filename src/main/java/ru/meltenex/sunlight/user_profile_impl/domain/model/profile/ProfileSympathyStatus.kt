package ru.meltenex.sunlight.user_profile_impl.domain.model.profile

/**
 * Перечисление возможных ситуаций с симпатиями
 */
public enum class ProfileSympathyStatus {
    // Без симпатии
    WITHOUT_SYMPATHY,

    // Ваша симпатия
    YOUR_SYMPATHY,

    // Симпатия к вам
    SYMPATHY_FOR_YOU,

    // Взаимная симпатия
    MUTUAL_SYMPATHY,

    // Отмена симпатии
    SYMPATHY_CANCELED,
}
