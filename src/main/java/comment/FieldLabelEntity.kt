package comment

import R6.c_2

/**
 * Wraps a single label; shared by many button and text fields.
 */
data class FieldLabelEntity(
    @c_2("label") val label: String,
)
