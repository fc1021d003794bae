/*
 * Holds a VerificationComparingSlideData that Gson reads from the JSON key "data", overriding the
 * data property of VerificationSlide.
 */
package app.domain.entity

import app.data.entity.VerificationSlide
import com.google.gson.annotations.SerializedName

data class VerificationComparingSlide(@SerializedName("data") override val data: VerificationComparingSlideData) :
    VerificationSlide()
