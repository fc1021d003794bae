/*
 * Adapts VideoReviewListViewModelFactory to the VideoReviewListViewModel.Factory interface by
 * delegating every createViewModel call to it unchanged. It is exposed to dependency injection as
 * a Provider built with InstanceFactory.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import review.feed.FeedRequest;

import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack.VideoReviewActionListener;

public final class VideoReviewListViewModelFactoryImpl implements VideoReviewListViewModel.Factory {
    /**
     * This is the only delegate, set once in the constructor. All view model creation goes through
     * it.
     */
    private final VideoReviewListViewModelFactory factory;

    /**
     * The constructor is package-private, so code outside this package obtains the adapter through
     * create. It does no null check on the factory.
     */
    VideoReviewListViewModelFactoryImpl(VideoReviewListViewModelFactory factory) {
        this.factory = factory;
    }

    /**
     * Wraps a single new instance with InstanceFactory.create, so every call to create produces a fresh adapter
     * around the given factory.
     */
    public static Provider<VideoReviewListViewModel.Factory> create(VideoReviewListViewModelFactory factory) {
        // InstanceFactory holds the adapter it is given and returns that same adapter from every
        // get() on the returned Provider.
        return InstanceFactory.create(new VideoReviewListViewModelFactoryImpl(factory));
    }

    @Override // ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel.VideoReviewListViewModel.Factory
    public VideoReviewListViewModel createViewModel(String customerId, FeedRequest feedRequest, String restoreAnswerId, boolean fromRenreRel, VideoReviewActionListener videoReviewUIListener) {
        // The five values are passed on unchanged. Whether the resulting view model gets shared or
        // fresh dependencies is decided by the holders inside the wrapped factory.
        return this.factory.createViewModel(customerId, feedRequest, restoreAnswerId, fromRenreRel, videoReviewUIListener);
    }
}
