package apprating.model

import R6.c_2

/**
 * Wraps the single placeholder_text key; it is nested under "input" in AppRatingPopupResponse.
 */
data class AppRatingPopupInputResponse(
    @c_2("placeholder_text")
    val placeholderText: String
)
