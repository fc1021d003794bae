package lorvivik

import json.JsonName

/**
 * Question with an optional choice list; a missing list parses as null.
 */
data class DorsaToQuestion(
    @JsonName("id")
    val id: String,
    @JsonName("title")
    val title: String,
    @JsonName("choices")
    val choices: List<DorsaToChoice>?,
)
