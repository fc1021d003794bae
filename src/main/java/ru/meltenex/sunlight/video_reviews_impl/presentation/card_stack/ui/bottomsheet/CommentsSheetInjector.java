/*
 * Performs member injection for the comments bottom sheet. It writes the factory directly into the
 * sheet's viewModelFactory field, without checks, so a null argument is stored as is.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.bottomsheet;

import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel.VideoReviewCommentsViewModel;

public final class CommentsSheetInjector {
    public static void setViewModelFactory(
            VideoReviewCommentsBottomSheet instance,
            VideoReviewCommentsViewModel.Factory factory
    ) {
        instance.viewModelFactory = factory;
    }
}
