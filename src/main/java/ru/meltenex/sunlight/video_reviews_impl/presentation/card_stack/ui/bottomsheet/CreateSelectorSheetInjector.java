/*
 * Performs member injection for the create-selector sheet. It stores a Provider rather than a view
 * model, so the sheet obtains one only when it calls get, and the provider's own binding decides
 * whether it gets a new or shared instance.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.bottomsheet;

import javax.inject.Provider;

import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel.VideoReviewCreateSelectorViewModel;

public final class CreateSelectorSheetInjector {
    public static void setViewModelProvider(
            VideoReviewCreateSelectorBottomSheet instance,
            Provider<VideoReviewCreateSelectorViewModel> providerProvider
    ) {
        instance.viewModelProvider = providerProvider;
    }
}
