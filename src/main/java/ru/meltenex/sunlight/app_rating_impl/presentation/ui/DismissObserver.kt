package ru.meltenex.sunlight.app_rating_impl.presentation.ui

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun AppRatingBottomSheet.observeDismiss() {
    viewModel.skipEvents.collect(DismissCollector(this))
}

/**
 * Ignores the Unit payload; every dismiss emission, including repeats, dismisses the sheet.
 */
private class DismissCollector(
    private val sheet: AppRatingBottomSheet
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        sheet.dismiss()
    }
}
