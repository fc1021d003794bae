/*
 * Gson fills these properties by reflection from the JSON keys in the annotations, without
 * Kotlin's null checks. A missing key therefore leaves even a non-null-typed property such as
 * onboarding or placeholder null, and an Int or Boolean at 0 or false.
 */
package app.dating.videoreview

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Image

/**
 * The server's answer to the video review check (`VideoReviewValidationApi`): the onboarding slides
 * shown before recording, the comment field's limits, the timer choices and the recording durations;
 * `ItemDetailsMapper` turns it into the recorder's `ValidateVideoReviewData`.
 */
data class DatingValidateVideoReviewResponse(
    @SerializedName("onboarding")
    val onboarding: Onboarding,
    @SerializedName("text")
    val text: Text,
    @SerializedName("timers")
    val timers: List<Timer>?,
    @SerializedName("duration")
    val duration: Duration,
) {
    data class Onboarding(
        @SerializedName("slides")
        val slides: List<Slide>?,
        @SerializedName("button")
        val button: Button?,
    )

    data class Slide(
        @SerializedName("header")
        val header: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("image")
        val image: Image?,
    )

    data class Button(
        @SerializedName("label")
        val label: String?,
    )

    /**
     * min_length and max_length come through unchanged; if either key is absent it reads as 0, and
     * defaultValue may be null.
     */
    data class Text(
        @SerializedName("placeholder")
        val placeholder: String,
        @SerializedName("default_value")
        val defaultValue: String?,
        @SerializedName("min_length")
        val minLength: Int,
        @SerializedName("max_length")
        val maxLength: Int,
    )

    data class Timer(
        @SerializedName("label")
        val label: String,
        @SerializedName("value")
        val value: Int,
    )

    /**
     * items is nullable, as are timers and slides, so a missing list arrives as null rather than
     * as an empty list.
     */
    data class Duration(
        @SerializedName("default_duration")
        val defaultDuration: Int,
        @SerializedName("duration_from_storage")
        val durationFromStorage: Int,
        @SerializedName("items")
        val items: List<DurationItem>?,
    )

    /**
     * A missing is_selected reads as false, so the list may mark no item or several items
     * selected; nothing here picks one.
     */
    data class DurationItem(
        @SerializedName("label")
        val label: String,
        @SerializedName("value")
        val value: Int,
        @SerializedName("is_selected")
        val isSelected: Boolean,
    )
}
