/*
 * Suspend block that collects the view model's ratingEvents with an EnterCommentCollector for the
 * given sheet. Each EnterCommentUiModel emitted goes through the companion helper and opens the
 * comment screen for a result.
 */
package ru.meltenex.sunlight.app_rating_impl.presentation.ui

import app.comment.EnterCommentUiModel
import kotlinx.coroutines.CoroutineScope

internal class AppRatingBottomSheetInitObserversClosure1x1x1(
    private val appRatingDialog: AppRatingBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        appRatingDialog.viewModel.ratingEvents.collect(EnterCommentCollector(appRatingDialog))
    }

    companion object {
        fun emitEnterComment(
            appRatingDialog: AppRatingBottomSheet,
            value: EnterCommentUiModel
        ) {
            appRatingDialog.openEnterCommentActivityForResult(value)
        }
    }
}
