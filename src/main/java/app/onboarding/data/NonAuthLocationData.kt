/*
 * Holds a location prompt with a title, an alternative title, and agree and disagree buttons, all
 * declared non-null.
 */
package app.onboarding.data

import com.google.gson.annotations.SerializedName

data class NonAuthLocationData(
    @SerializedName("title")
    val title: String,
    @SerializedName("alternative_title")
    val alternativeTitle: String,
    @SerializedName("agree_button")
    val agreeButton: Button,
    @SerializedName("disagree_button")
    val disagreeButton: Button
)
