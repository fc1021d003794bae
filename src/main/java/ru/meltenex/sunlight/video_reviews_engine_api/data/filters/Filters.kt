/*
 * Holds a filter set as Gson reads it from JSON, with each field matched to the snake_case key in
 * its annotation, and implements Serializable so the whole set can be passed as one object.
 */
package ru.meltenex.sunlight.video_reviews_engine_api.data.filters

import app.age.Age as AgeFilter
import app.age.VerificationToggle

import com.google.gson.annotations.SerializedName
import java.io.Serializable

import ru.meltenex.sunlight.network.model.ButtonResponse

/**
 * Every field is nullable, so a missing key leaves that field null, and Java serialization of an
 * instance fails unless each non-null field's value is itself Serializable.
 */
data class Filters(
    @SerializedName("title") val title: String?,
    @SerializedName("verification_toggle") val verificationToggle: VerificationToggle?,
    @SerializedName("age") val age: AgeFilter?,
    @SerializedName("gender") val gender: Gender?,
    @SerializedName("next_button") val nextButton: ButtonResponse?,
    @SerializedName("skip_button") val skipButton: ButtonResponse?,
    @SerializedName("skip_filters_param") val skipFiltersParamName: String?
) : Serializable {
}
