/*
 * Converts a server Filters payload into FiltersData for the filter screen, and turns the user's
 * chosen filter values back into request parameters. mapFilters reads the button labels and hands
 * each section to a nullable extension mapper, so a missing section becomes a null selector
 * instead of an error. buildFilterParams runs the other way and collects whichever name-value
 * pairs the user has set. The two paths share no state.
 */
package app.filters.mapper

import app.age.Age as AgeFilter
import app.filter.FilterParamsMapper
import app.age.VerificationToggle
import app.filters.AgeSelector
import app.filters.FilterParams
import app.filters.FiltersContentUi
import app.filters.FiltersData
import app.filters.GenderItem
import app.filters.GenderSelector
import app.filters.VerifiedOnlySelector
import ru.meltenex.sunlight.video_reviews_engine_api.data.filters.Filters
import ru.meltenex.sunlight.video_reviews_engine_api.data.filters.Gender

class FiltersMapper : FilterParamsMapper {

    /**
     * Age bounds are widened to Float for the selector, and the min and max parameter names are
     * carried over unchanged.
     */
    private fun AgeFilter?.mapAge(): AgeSelector? = this?.run {
        AgeSelector(
            title = title,
            subtitle = subtitle,
            minAge = minAge.toFloat(),
            maxAge = maxAge.toFloat(),
            minAgeParamName = minAgeParam,
            maxAgeParamName = maxAgeParam
        )
    }

    /**
     * Each option keeps its server-provided title, value and selected flag, in the same order.
     */
    private fun Gender?.mapGender(): GenderSelector? {
        if (this == null) return null

        return GenderSelector(
            genderParam, options.map {
                GenderItem(it.title, it.value, it.selected)
            }
        )
    }

    /**
     * Passes false as the fourth argument whatever the toggle contains.
     */
    private fun VerificationToggle?.mapVerificationToggle(): VerifiedOnlySelector? =
        this?.run {
            VerifiedOnlySelector(title, text, feedParamName, false)
        }

    /**
     * Each non-null pair becomes one entry keyed by its first element, added in the order gender,
     * min age, max age, verified only, so a later pair with the same key overwrites an earlier
     * one; with nothing set the map is empty.
     */
    override fun buildFilterParams(filterParamsFromUser: FilterParams): Map<String, String> =
        mutableMapOf<String, String>().apply {
            filterParamsFromUser.gender?.also { put(it.first, it.second) }
            filterParamsFromUser.minAge?.also { put(it.first, it.second) }
            filterParamsFromUser.maxAge?.also { put(it.first, it.second) }
            filterParamsFromUser.isVerifiedOnly?.also { put(it.first, it.second) }
        }


    /**
     * Returns null when filters is null; an absent next or skip button yields a null label rather
     * than failing.
     */
    fun mapFilters(filters: Filters?) = filters?.run {
        val nextButtonLabel = nextButton?.label
        val skipButtonLabel = skipButton?.label

        FiltersData(
            skipFiltersParamName = skipFiltersParamName,
            filtersContentUi = FiltersContentUi(
                title = title,
                nextButton = nextButtonLabel,
                cancelButton = skipButtonLabel,
                genderSelector = gender.mapGender(),
                ageSelector = age.mapAge(),
                verifiedOnlySelector = verificationToggle.mapVerificationToggle(),
            )
        )
    }
}
