/*
 * Gson request body carrying a required, non-null list of answers.
 */
package app.di.gson

import com.google.gson.annotations.SerializedName

data class SaveDorsaToRequest(
    @SerializedName("answers")
    val answers: List<DorsaToAnswer>,
)
