/*
 * Applies chosen filter parameters to the initial filter screen content and returns an updated
 * copy. It rebuilds the gender, age and verified-only selectors in turn. After each one, it
 * compares the new selector with the initial one and sends that filter's click analytics event
 * only when something changed.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper

import app.analytics.dating2.AgeFilterClickAnalytics
import app.analytics.dating2.GenderFilterClickAnalytics
import app.analytics.dating2.VerificationFilterClickAnalytics
import app.filters.FilterParams
import app.filters.FiltersContentUi
import ru.meltenex.analytic.Analytics

class FiltersMapper(private val analytics: Analytics) {


    fun applyFilters(
        initialFiltersContent: FiltersContentUi,
        filterParams: FilterParams,
    ): FiltersContentUi {
        // A missing selector stays null, so both sides of the later comparison are null and no
        // event is sent for it.
        val genderSelector = initialFiltersContent.genderSelector?.let {
            it.copy(
                genderOptions = it.genderOptions?.map {
                    // An option is selected only when its value equals the second part of the
                    // gender parameter. With no gender parameter, only options whose value is null
                    // are selected.
                    it.copy(selected = (it.value == filterParams.gender?.second))
                },
            )
        }
        // The option lists are compared by equality, so re-applying the same selection as the
        // initial one sends no gender event.
        if (genderSelector?.genderOptions != initialFiltersContent.genderSelector?.genderOptions) {
            analytics.sendEvent(GenderFilterClickAnalytics())
        }
        // Null age parameters clear the bounds. For example, a minimum of 18 becomes 18.0f, and
        // the event fires if either bound differs from the initial one.
        val ageSelector = initialFiltersContent.ageSelector?.let {
            it.copy(
                minAge = filterParams.minAge?.second?.toFloat(),
                maxAge = filterParams.maxAge?.second?.toFloat(),
            )
        }
        if (ageSelector?.minAge != initialFiltersContent.ageSelector?.minAge || ageSelector?.maxAge != initialFiltersContent.ageSelector?.maxAge) {
            analytics.sendEvent(AgeFilterClickAnalytics())
        }
        val verifiedOnlySelector = initialFiltersContent.verifiedOnlySelector?.let {
            it.copy(
                value = filterParams.isVerifiedOnly?.second.toBoolean(),
            )
        }
        if (verifiedOnlySelector?.value != initialFiltersContent.verifiedOnlySelector?.value) {
            analytics.sendEvent(VerificationFilterClickAnalytics())
        }
        // The other fields of the initial content are carried over unchanged.
        val mappedContent = initialFiltersContent.copy(
            genderSelector = genderSelector,
            ageSelector = ageSelector,
            verifiedOnlySelector = verifiedOnlySelector,
        )
        return mappedContent
    }
}
