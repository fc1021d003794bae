/*
 * Questions variant: an optional id and a list of DorsaToQuestion entries.
 */
package dorsato

import com.google.gson.annotations.SerializedName
import lorvivik.DorsaToQuestion

data class DorsaToQuestionsData(
    @SerializedName("id")
    val id: String?,
    @SerializedName("questions")
    val questions: List<DorsaToQuestion>,
) : DorsaToData()
