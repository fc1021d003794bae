/*
 * Gson-mapped response body holding the list of verification slides.
 */
package app.data.entity

import com.google.gson.annotations.SerializedName

data class VerificationResponse(
    @SerializedName("slides")
    val slides: List<VerificationSlide>
)
