/*
 * Title, description and enabled flag, with an optional SympathyButton.
 */
package app.sympathy3

import app.sympathy2.SympathyButton

data class SympathyDatingModel(
    val title: String,
    val isEnabled: Boolean,
    val description: String,
    val formButton: SympathyButton?,
)
