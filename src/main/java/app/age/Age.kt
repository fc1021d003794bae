package app.age

import R6.c_2

/**
 * All fields, including both age bounds, are strings, and each bound has its own parameter name.
 */
data class Age(
    /**
     * Заголовок
     */
    @c_2("title")
    val title: String,
    /**
     * Подзаголовок
     */
    @c_2("subtitle")
    val subtitle: String,
    /**
     * Минимальный возраст
     */
    @c_2("min_age")
    val minAge: String,
    /**
     * Максимальный возраст
     */
    @c_2("max_age")
    val maxAge: String,
    /**
     * Параметр минимального возраста
     */
    @c_2("min_age_param")
    val minAgeParam: String,
    /**
     * Параметр максимального возраста
     */
    @c_2("max_age_param")
    val maxAgeParam: String
)
