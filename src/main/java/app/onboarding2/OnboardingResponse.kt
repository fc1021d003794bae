package app.onboarding2

import json.SerializedName

/**
 * Wraps the JSON object found under the "onboarding" key.
 */
data class OnboardingResponse(
    @SerializedName("onboarding")
    val onboardingData: OnbordingResponseData
)
