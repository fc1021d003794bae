/*
 * Adapts VideoReviewCommentsViewModelFactory to the VideoReviewCommentsViewModel.Factory
 * interface. create forwards its four arguments unchanged to createViewModel, which fills in the
 * injected dependencies. createProvider wraps one new adapter in a Dagger InstanceFactory, so
 * every get on the returned Provider yields that same adapter.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel;

import comment.CommentRestoreModel;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.CardStackCommentsDelegate;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.PrivoFenBottomSheetDelegate;

public final class VideoReviewCommentsViewModelProvider implements VideoReviewCommentsViewModel.Factory {
    private final VideoReviewCommentsViewModelFactory factory;

    /**
     * The constructor is package-private, so code outside this package can obtain the adapter only
     * through createProvider.
     */
    VideoReviewCommentsViewModelProvider(VideoReviewCommentsViewModelFactory videoReviewCommentsViewModelFactory) {
        this.factory = videoReviewCommentsViewModelFactory;
    }

    @Override
    public VideoReviewCommentsViewModel create(
            String reviewId,
            CommentRestoreModel commentRestoreModel,
            PrivoFenBottomSheetDelegate bottomSheetDelegate,
            CardStackCommentsDelegate commentsDelegate
    ) {
        // Each call still builds a new view model through the wrapped factory, even though the
        // adapter itself is shared.
        return this.factory.createViewModel(reviewId, commentRestoreModel, bottomSheetDelegate, commentsDelegate);
    }

    public static Provider<VideoReviewCommentsViewModel.Factory> createProvider(
            VideoReviewCommentsViewModelFactory videoReviewCommentsViewModelFactory
    ) {
        // Each createProvider call makes a separate adapter around the given factory, and
        // InstanceFactory then returns that one adapter on every get.
        return InstanceFactory.create(new VideoReviewCommentsViewModelProvider(videoReviewCommentsViewModelFactory));
    }
}
