package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.bottomsheet;

import Ne.a_2;

import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel.VideoReviewListViewModelProvider;

/**
 * Member injector for the create-selector sheet; it assigns the field directly, so the field must
 * stay non-private and in this package.
 */
public final class CreateSelectorSheetInjector {
    public static void setViewModelFactory(
            VideoReviewCreateSelectorBottomSheet instance,
            a_2<VideoReviewListViewModelProvider> providerProvider
    ) {
        instance.viewModelProvider = providerProvider;
    }
}
