/*
 * Wraps a single text; as a plain class, it compares by reference.
 */
package app.onboarding.data

import com.google.gson.annotations.SerializedName

class DescriptionData(
    @SerializedName("text")
    val text: String
)
