package ru.meltenex.sunlight.video_reviews_engine_api.data.filters

import R6.c_2

import java.io.Serializable

/**
 * The selected flag is carried per option; nothing here limits it to one selected option.
 */
data class GenderOption(
    @c_2("title") val title: String,
    @c_2("value") val value: String,
    @c_2("selected") val selected: Boolean
) : Serializable {
}
