/*
 * Sends each finalState value to a ResultStateCollector bound to this sheet.
 */
package ru.meltenex.sunlight.app_rating_impl.presentation.ui

internal suspend fun AppRatingBottomSheet.observeFinalState() {
    viewModel.finalState.collect(ResultStateCollector(this))
}
