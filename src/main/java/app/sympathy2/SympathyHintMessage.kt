/*
 * Holds hint text, read from JSON key text into message.
 */
package app.sympathy2

import com.google.gson.annotations.SerializedName

data class SympathyHintMessage(
    @SerializedName("text")
    val message: String
)
