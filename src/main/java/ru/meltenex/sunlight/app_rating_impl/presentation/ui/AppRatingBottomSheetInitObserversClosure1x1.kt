/*
 * Launches five coroutines in the given scope, one per observer, so the sheet's streams are
 * collected concurrently and all end when the scope is cancelled.
 */
package ru.meltenex.sunlight.app_rating_impl.presentation.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts one collector per view model stream in the given scope.
internal class AppRatingBottomSheetInitObserversClosure1x1(
    private val sheet: AppRatingBottomSheet
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns once all five are launched, not when collection ends.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = AppRatingBottomSheetInitObserversClosure1x1x1(sheet))
        scope.launch { sheet.observeFinalState() }
        scope.launch { sheet.observeGalleryIntent() }
        scope.launch { sheet.observeDismiss() }
        scope.launch { sheet.observeCommentVisibility() }
    }
}
