/*
 * Pairs optional error text with a flag telling whether the activity should close.
 */
package app.dating.form

data class DorsaToErrorUiModel(
    val errorText: String?,
    val closeActivity: Boolean,
)
