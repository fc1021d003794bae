package app.analytics10

import apprating.model.AppRatingPopupResponse
import rating.AppRatingAlternativePopup
import rating.AppRatingFinalPopup
import rating.AppRatingPopup

class AnalyticsMapper {
    /**
     * A null response maps to null. The nested popup, button and input objects are read without
     * null checks, and analyticSource is passed by position as the last argument.
     */
    fun mapResponse(response: AppRatingPopupResponse?, analyticSource: String? = null) = response?.let {
        AppRatingPopup(
            title = it.title,
            subtitle = it.subtitle,
            limitValue = it.limitValue,
            buttonLabel = it.button.getLabel(),
            inputHint = it.input.hint,
            finalPopup = AppRatingFinalPopup(
                title = it.finalPopup.title,
                subtitle = it.finalPopup.subtitle,
                yesLabel = it.finalPopup.buttons.yesLabel,
                noLabel = it.finalPopup.buttons.noLabel
            ),
            alternativePopup = AppRatingAlternativePopup(
                title = it.alternativePopup.title,
                subtitle = it.alternativePopup.subtitle,
                buttonLabel = it.alternativePopup.button.getLabel()
            ),
            analyticSource
        )
    }
}
