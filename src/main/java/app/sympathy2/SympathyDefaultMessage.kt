/*
 * Holds one preset message, read from JSON key label into message.
 */
package app.sympathy2

import com.google.gson.annotations.SerializedName

data class SympathyDefaultMessage(
        @SerializedName("label")
        val message: String
)
