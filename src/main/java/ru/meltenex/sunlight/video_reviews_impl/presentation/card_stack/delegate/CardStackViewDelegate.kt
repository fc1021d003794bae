package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

import review.feed.FeedRequest
import app.filters.FilterParams
import app.filters.FiltersContentUi
import app.filters.FiltersData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.data.PrivoFenListDelegate

/**
 * Manager class responsible for managing the state and behavior of the [CardStackView].
 * 1. Filters feature
 * 2. Review list (swiped cards) and its navigation model
 */
interface CardStackViewDelegate {
    /**
     * Sets the list of video reviews to be displayed in the CardStackView.
     *
     * @param privoFenListDelegate The list of video reviews.
     * @param videoReviewNavModel The navigation model for the video reviews.
     */
    fun setPrivoFen(privoFenListDelegate: PrivoFenListDelegate, videoReviewNavModel: FeedRequest)

    /**
     * Sets the filters data for the card stack.
     * @param filters The filters to be applied.
     */
    fun setFiltersData(filters: FiltersData)

    /**
     * Sets the filter parameters for the card stack.
     * @param filterParams FilterParams to apply.
     */
    fun setFilterParams(filterParams: FilterParams)

    /**
     * Observes the state of filters, indicating whether filters are enabled.
     * @return Flow emitting the boolean value indicating if any filters are active.
     */
    fun observeFiltersEnabled(): Flow<Boolean>

    /**
     * Provides the UI representation of the current filters content.
     * @return The UI state of the filters, or null if unavailable.
     */
    fun getFiltersContentUi(): FiltersContentUi?

    /**
     * Provides the UI state of the filters content as a StateFlow.
     * @return StateFlow emitting the current UI state of the filters content.
     */
    fun getFiltersContentUiState(): StateFlow<FiltersContentUi?>

    /**
     * Clears all applied filters, resetting them to their default state.
     */
    fun clearFilters()
}
