/*
 * Gson model that reads the onboarding JSON object into an OnbordingResponseData.
 */
package app.onboarding2

import com.google.gson.annotations.SerializedName


data class OnboardingResponse(
    @SerializedName("onboarding")
    val onboardingData: OnbordingResponseData
)
