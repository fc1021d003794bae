/*
 * Personal-info variant: an optional id and height block plus a question list; it is
 * DorsaToQuestionsData with height added.
 */
package dorsato

import com.google.gson.annotations.SerializedName
import lorvivik.DorsaToHeightData
import lorvivik.DorsaToQuestion

data class DorsaToPersonalInfoData(
    @SerializedName("id")
    val id: String?,
    @SerializedName("height")
    val heightData: DorsaToHeightData?,
    @SerializedName("questions")
    val questions: List<DorsaToQuestion>,
) : DorsaToData()
