/*
 * Builds the LocationStepUiModel for the location step from the mapped location texts, an optional
 * detected city name and the authorization flag. A non-empty city name selects city-specific
 * texts, and otherwise a choose-city fallback is used; within each case the flag picks the
 * authorized or non-authorized texts.
 */
package onboarding.mapping

import app.resources.R
import app.resources16.ColorResolver
import auth.LocationStepInfo
import auth.LocationStepUiModel
import ru.meltenex.sunlight.extensions.highlightText

class LocationStepMapper(
    private val resourceProvider: ColorResolver,
) {
    fun buildLocationState(
        locationStepInfo: LocationStepInfo,
        cityName: String?,
        isAuthorized: Boolean
    ): LocationStepUiModel {
        val locationBlock = locationStepInfo.locationBlock
        val nonAuthLocationBlock = locationStepInfo.nonAuthLocationBlock

        val title: CharSequence
        val agreeText: String
        val disagreeText: String
        val details: String

        if (!cityName.isNullOrEmpty()) {
            if (isAuthorized) {
                // Используем authorized texts
                title = locationBlock.title
                details = locationBlock.detailsGettingPresent
                agreeText = "${locationBlock.agreeButtonText} $cityName"
                disagreeText = locationBlock.disagreeButtonText
            } else {
                // Используем неавторизованные тексты с подсветкой города красным цветом
                val color = resourceProvider.getColor(R.color.red_sunlight)
                val fullTitle = "${nonAuthLocationBlock.title} $cityName"
                // The city is appended to the non-authorized title, then the resolved red color,
                // bold = true and the city name are passed to highlightText, which is why title is
                // typed as CharSequence rather than String.
                title = fullTitle.highlightText(
                    color,
                    bold = true,
                    cityName
                )
                details = ""
                agreeText = nonAuthLocationBlock.agreeButtonText
                disagreeText = nonAuthLocationBlock.disagreeButtonText
            }
        } else {
            // Фолбэк на "выберите город" для авторизованного и неавторизованного сценариев
            title = if (isAuthorized) {
                locationBlock.title
            } else {
                nonAuthLocationBlock.alternativeTitle
            }

            details = if (isAuthorized) locationBlock.detailsGettingPresent else ""
            // Both scenarios take the choose-city text from the authorized block, and the disagree
            // text is left empty in this branch.
            agreeText = locationBlock.chooseCityButtonText
            disagreeText = ""
        }

        return LocationStepUiModel(
            imageUrl = locationBlock.image.url,
            title = title,
            agreeButtonText = agreeText,
            disagreeButtonText = disagreeText,
            detailsText = details,
            isCityDetected = !cityName.isNullOrEmpty(),
            isAuthorized = isAuthorized
        )
    }
}
