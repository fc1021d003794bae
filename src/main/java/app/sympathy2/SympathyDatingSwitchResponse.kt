/*
 * Wraps the optional dating settings read from the JSON key dating.
 */
package app.sympathy2

import com.google.gson.annotations.SerializedName

data class SympathyDatingSwitchResponse(
    @SerializedName("dating")
    val dating: SympathyDatingSettings?
)
