package apprating.model

import R6.c_2

/**
 * Holds only the two button captions; keys main_button and other_button map onto the Text-suffixed
 * fields.
 */
data class AppRatingFinalPopupButtonResponse(
    @c_2("main_button")
    val mainButtonText: String,
    @c_2("other_button")
    val otherButtonText: String
)
