/*
 * Closed set of snackbar icons: an Int resource id, an icon URL, or one of four fixed kinds.
 */
package app.snackbar

import kotlin.jvm.JvmInline

sealed interface SnackbarIcon {
    @JvmInline
    value class Custom(val iconRes: Int) : SnackbarIcon
    @JvmInline
    value class CustomUrl(val iconUrl: String) : SnackbarIcon
    object ErrorIcon : SnackbarIcon

    object SuccessIcon : SnackbarIcon

    object WarningIcon : SnackbarIcon

    object InfoIcon : SnackbarIcon
}
