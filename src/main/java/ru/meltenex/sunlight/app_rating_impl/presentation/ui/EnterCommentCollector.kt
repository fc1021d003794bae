/*
 * Flow collector that passes each EnterCommentUiModel it receives on to the sheet's comment screen
 * launcher, through the closure's companion helper.
 */
package ru.meltenex.sunlight.app_rating_impl.presentation.ui

import app.comment.EnterCommentUiModel
import kotlinx.coroutines.flow.FlowCollector

internal class EnterCommentCollector(
    private val appRatingDialog: AppRatingBottomSheet
) : FlowCollector<EnterCommentUiModel> {
    override suspend fun emit(value: EnterCommentUiModel) {
        AppRatingBottomSheetInitObserversClosure1x1x1.emitEnterComment(appRatingDialog, value)
    }
}
