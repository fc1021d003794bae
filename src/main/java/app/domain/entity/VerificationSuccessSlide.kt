/*
 * Holds a VerificationSuccessSlideData that Gson reads from the JSON key "data", as a
 * VerificationSlide.
 */
package app.domain.entity

import app.data.entity.VerificationSlide
import com.google.gson.annotations.SerializedName

data class VerificationSuccessSlide(@SerializedName("data") override val data: VerificationSuccessSlideData) :
    VerificationSlide()
