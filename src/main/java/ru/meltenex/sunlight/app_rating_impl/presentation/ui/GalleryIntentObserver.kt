/*
 * Passes each enterCommentEvents value to the sheet's launchStoreIntent.
 */
package ru.meltenex.sunlight.app_rating_impl.presentation.ui

internal suspend fun AppRatingBottomSheet.observeGalleryIntent() {
    viewModel.enterCommentEvents.collect(this::launchStoreIntent)
}
