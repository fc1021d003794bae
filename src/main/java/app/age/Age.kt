/*
 * Holds a title, a subtitle, an age range and a separate parameter string for each bound, mapped
 * from JSON keys by Gson's SerializedName annotations.
 */
package app.age

import com.google.gson.annotations.SerializedName

/**
 * Both age bounds are strings, so any numeric comparison needs them parsed first.
 */
data class Age(
    /**
     * Заголовок
     */
    @SerializedName("title")
    val title: String,
    /**
     * Подзаголовок
     */
    @SerializedName("subtitle")
    val subtitle: String,
    /**
     * Минимальный возраст
     */
    @SerializedName("min_age")
    val minAge: String,
    /**
     * Максимальный возраст
     */
    @SerializedName("max_age")
    val maxAge: String,
    /**
     * Параметр минимального возраста
     */
    @SerializedName("min_age_param")
    val minAgeParam: String,
    /**
     * Параметр максимального возраста
     */
    @SerializedName("max_age_param")
    val maxAgeParam: String
)
