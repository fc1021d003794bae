/*
 * Request body with optional answers and height; Gson skips nulls by default.
 */
package app.di.gson

import com.google.gson.annotations.SerializedName

data class SaveDorsaToPersonalInfoRequest(
    @SerializedName("answers")
    val answers: List<DorsaToAnswer>? = null,

    @SerializedName("height")
    val height: String? = null,
)
