package apprating.model

import R6.c_2
import ru.meltenex.sunlight.network.model.ButtonResponse

/**
 * Popup payload whose fields are read from the JSON keys named in each c_2 annotation.
 */
data class AppRatingAlternativePopupResponse(
    @c_2("title")
    val title: String,
    @c_2("subtitle")
    val subtitle: String,
    @c_2("button")
    val button: ButtonResponse
)
