package ru.meltenex.sunlight.video_reviews_engine_api.data.filters

import R6.c_2

import java.io.Serializable

/**
 * Unlike Filters, both fields are non-nullable; genderParam names the request parameter.
 */
data class Gender (
    @c_2("options") val options: List<GenderOption>,
    @c_2("gender_param") val genderParam: String
) : Serializable {
}
