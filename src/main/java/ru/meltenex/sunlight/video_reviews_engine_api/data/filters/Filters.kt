package ru.meltenex.sunlight.video_reviews_engine_api.data.filters

import app.filter.AgeFilter
import app.age.VerificationToggle

import R6.c_2

import java.io.Serializable

import ru.meltenex.sunlight.network.model.ButtonResponse

/**
 * Every field is nullable, so a response missing any key still builds; callers must check each
 * filter block before rendering it.
 */
data class Filters(
    @c_2("title") val title: String?,
    @c_2("verification_toggle") val verificationToggle: VerificationToggle?,
    @c_2("age") val age: AgeFilter?,
    @c_2("gender") val gender: Gender?,
    @c_2("next_button") val nextButton: ButtonResponse?,
    @c_2("skip_button") val skipButton: ButtonResponse?,
    @c_2("skip_filters_param") val skipFiltersParamName: String?
) : Serializable {
}
