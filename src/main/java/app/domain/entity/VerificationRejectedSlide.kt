/*
 * Holds a VerificationRejectedSlideData that Gson reads from the JSON key "data", as a
 * VerificationSlide.
 */
package app.domain.entity

import app.data.entity.VerificationSlide
import com.google.gson.annotations.SerializedName

data class VerificationRejectedSlide(@SerializedName("data") override val data: VerificationRejectedSlideData) :
    VerificationSlide()
