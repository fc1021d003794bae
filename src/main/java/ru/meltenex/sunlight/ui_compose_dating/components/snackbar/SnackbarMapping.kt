/*
 * Maps a network Snackbar to the visuals the custom snackbar renders, turning a null title or
 * message into empty text.
 */
package ru.meltenex.sunlight.ui_compose_dating.components.snackbar

import app.snackbar.CustomSnackbarVisuals
import app.snackbar.SnackbarIcon

import ru.meltenex.sunlight.network.model.Snackbar

fun Snackbar.toVisuals(): CustomSnackbarVisuals {
    return CustomSnackbarVisuals(
        title = title ?: "",
        snackbarType = toIconType(),
        message = message ?: "",
    )
}

/**
 * A null, empty or whitespace-only icon URL, such as "  ", falls back to SuccessIcon.
 */
private fun Snackbar.toIconType(): SnackbarIcon {
    val url = icon?.url
    return if (url != null && !url.isBlank()) SnackbarIcon.CustomUrl(url) else SnackbarIcon.SuccessIcon
}
