/*
 * Display values for the location step; the CharSequence title can carry styled text.
 */
package auth

data class LocationStepUiModel(
    val imageUrl: String?,
    val title: CharSequence,
    val agreeButtonText: String,
    val disagreeButtonText: String,
    val detailsText: String,
    val isCityDetected: Boolean,
    val isAuthorized: Boolean
)
