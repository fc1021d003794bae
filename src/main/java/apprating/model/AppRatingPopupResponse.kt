package apprating.model

import R6.c_2
import ru.meltenex.sunlight.network.model.ButtonResponse

/**
 * Root rating popup; the final and alternative popups arrive nested inside it, so all three parse
 * together.
 */
data class AppRatingPopupResponse(
    @c_2("title")
    val title: String,
    @c_2("subtitle")
    val subtitle: String,
    @c_2("limit_value")
    val limitValue: Int,
    @c_2("button")
    val button: ButtonResponse,
    @c_2("input")
    val input: AppRatingPopupInputResponse,
    @c_2("final")
    val finalPopup: AppRatingFinalPopupResponse,
    @c_2("alternative")
    val alternativePopup: AppRatingAlternativePopupResponse
)
