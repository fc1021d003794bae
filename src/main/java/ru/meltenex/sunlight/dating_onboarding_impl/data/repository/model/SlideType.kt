/*
 * Slide kinds that Gson reads from their lowercase JSON names.
 */
package ru.meltenex.sunlight.dating_onboarding_impl.data.repository.model

import com.google.gson.annotations.SerializedName

enum class SlideType {
    @SerializedName("intro") INTRO,
    @SerializedName("top_video") TOP_VIDEO;
}
