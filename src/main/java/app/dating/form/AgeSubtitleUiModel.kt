/*
 * Holds an age subtitle string and a flag that marks it as an error.
 */
package app.dating.form

data class AgeSubtitleUiModel(
    val subtitle: String,
    val isError: Boolean
)
