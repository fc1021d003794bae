/*
 * Gson-mapped paragraph of text with optional styling, a max_lines_count value and postfix text,
 * each defaulting to null when unset.
 */
package activities.model

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.play_share_user_activity.data.model.ParagraphStyle

data class Paragraph(
    @SerializedName("styling")
    var styling: ParagraphStyle? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("max_lines_count")
    var maxLinesCount: Int? = null,
    @SerializedName("postfix")
    var postfix: String? = null
)
