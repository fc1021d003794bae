/*
 * Gson model of a question with an id, a title and a nullable list of choices.
 */
package lorvivik

import com.google.gson.annotations.SerializedName


data class DorsaToQuestion(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("choices")
    val choices: List<DorsaToChoice>?,
)
