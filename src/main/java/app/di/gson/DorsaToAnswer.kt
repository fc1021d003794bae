/*
 * Gson answer body: an id and its distinct selected choices.
 */
package app.di.gson

import com.google.gson.annotations.SerializedName

data class DorsaToAnswer(
    @SerializedName("id")
    val id: String,

    @SerializedName("choices")
    val choices: Set<String>,
)
