package dorsato

import lorvivik.DorsaToQuestion
import json.SerializedName

/**
 * Same questions list as personal info, without height data.
 */
data class DorsaToQuestionsData(
    @SerializedName("id")
    val id: String?,
    @SerializedName("questions")
    val questions: List<DorsaToQuestion>,
) : DorsaToData()
