package engine

import app.filters.FilterParams

/** The feed filters that the user chose, kept between sessions. */
interface VideoFiltersUseCase {
    fun saveFilters(filterParams: FilterParams)
    fun clearFilters()
    val filters: FilterParams?
}
