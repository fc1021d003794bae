package app.analytics10

import apprating.model.AppRatingPopupResponse
import rating.AppRatingAlternativePopup
import rating.AppRatingFinalPopup
import rating.AppRatingPopup

class AnalyticsMapper {
    /**
     * A null response maps to null. The nested popup, button and input objects are read without
     * null checks, and analyticSource is passed on as it comes.
     */
    fun mapResponse(response: AppRatingPopupResponse?, analyticSource: String? = null) = response?.let {
        AppRatingPopup(
            title = it.title,
            subtitle = it.subtitle,
            limitValue = it.limitValue,
            buttonText = it.button.label,
            inputHint = it.input.placeholderText,
            finalPopup = AppRatingFinalPopup(
                title = it.finalPopup.title,
                subtitle = it.finalPopup.subtitle,
                mainButtonText = it.finalPopup.button.mainButtonText,
                otherButtonText = it.finalPopup.button.otherButtonText
            ),
            alternativePopup = AppRatingAlternativePopup(
                title = it.alternativePopup.title,
                subtitle = it.alternativePopup.subtitle,
                buttonText = it.alternativePopup.button.label
            ),
            analyticSource = analyticSource
        )
    }
}
