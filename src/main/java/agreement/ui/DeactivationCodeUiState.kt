/*
 * Immutable state for the deactivation code screen, holding the expiry time in seconds and an
 * expired flag.
 */
package agreement.ui

data class DeactivationCodeUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val title: String = "",
    val expireSeconds: Int = 0,
    val isExpired: Boolean = false
)
