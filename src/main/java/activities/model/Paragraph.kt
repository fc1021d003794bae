package activities.model

import ru.meltenex.sunlight.play_share_user_activity.data.model.ParagraphStyle

/**
 * All fields default to null, so an unset line limit or postfix is null rather than zero or empty.
 */
data class Paragraph(
    @R6.c_2("styling")
    var styling: ParagraphStyle? = null,
    @R6.c_2("text")
    var text: String? = null,
    @R6.c_2("max_lines_count")
    var maxLinesCount: Int? = null,
    @R6.c_2("postfix")
    var postfix: String? = null
)
