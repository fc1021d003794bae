/*
 * Groups the Gson-mapped content of a location block: title, description, agree, disagree and
 * city-choice buttons, an image and an optional video.
 */
package app.onboarding.data

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.auth_api.onboarding.data.model.Video
import ru.meltenex.sunlight.network.model.Image

/**
 * Only video is declared nullable; Gson does not enforce Kotlin non-null types, so a missing key
 * can still leave a field null.
 */
data class LocationBlockData(
    @SerializedName("title")
    val title: String,
    @SerializedName("details_getting_present")
    val detailsGettingPresent: DescriptionData,
    @SerializedName("agree_button")
    val agreeButton: Button,
    @SerializedName("disagree_button")
    val disagreeButton: Button,
    @SerializedName("image")
    val image: Image,
    @SerializedName("video")
    val video: Video?,
    @SerializedName("choose_the_city_button")
    val chooseCityButton: Button
)
