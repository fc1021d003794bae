package apprating.model

import R6.c_2

/**
 * Payload for the closing popup; its button field carries two captions rather than a
 * ButtonResponse.
 */
data class AppRatingFinalPopupResponse(
    @c_2("title")
    val title: String,
    @c_2("subtitle")
    val subtitle: String,
    @c_2("button")
    val button: AppRatingFinalPopupButtonResponse
)
