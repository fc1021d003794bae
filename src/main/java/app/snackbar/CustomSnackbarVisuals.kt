/*
 * Carries a Material 3 snackbar's text and action, and adds a title and a SnackbarIcon to the
 * standard SnackbarVisuals fields.
 */
package app.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

/**
 * duration follows actionLabel: with no label it is Short, and with any label it is Indefinite.
 */
data class CustomSnackbarVisuals(
    val title: String,
    val snackbarType: SnackbarIcon,
    override val message: String,
    override val actionLabel: String? = null,
    override val withDismissAction: Boolean = false,
    override val duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite

) : SnackbarVisuals
