/*
 * Flow collector that sends each final-state value to showResultScreen, which then either reveals
 * the results or collapses the summary.
 */
package ru.meltenex.sunlight.app_rating_impl.presentation.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.meltenex.sunlight.app_rating_impl.presentation.model.AppRatingPopupFinalState

internal class ResultStateCollector(
    private val appRatingDialog: AppRatingBottomSheet
) : FlowCollector<AppRatingPopupFinalState> {
    override suspend fun emit(value: AppRatingPopupFinalState) {
        appRatingDialog.showResultScreen(value)
    }
}
