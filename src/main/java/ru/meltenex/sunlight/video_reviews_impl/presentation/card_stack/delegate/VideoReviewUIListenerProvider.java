/*
 * Adapts VideoReviewUIListenerDelegateFactory to the VideoReviewUIListenerDelegate.Factory
 * interface. create() wraps one adapter in Dagger's InstanceFactory, so its Provider returns that
 * same adapter every time. Each create(str, z, feedRequest) call forwards to createDelegate() and
 * gets a new delegate.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import review.feed.FeedRequest;

public final class VideoReviewUIListenerProvider implements VideoReviewUIListenerDelegate.Factory {
  private final VideoReviewUIListenerDelegateFactory delegateFactory;

  VideoReviewUIListenerProvider(VideoReviewUIListenerDelegateFactory factory) {
    this.delegateFactory = factory;
  }

  public static Provider<VideoReviewUIListenerDelegate.Factory> create(
      VideoReviewUIListenerDelegateFactory factory) {
    return InstanceFactory.create(new VideoReviewUIListenerProvider(factory));
  }

  @Override
  public VideoReviewUIListenerDelegate create(String str, boolean z, FeedRequest feedRequest) {
    return this.delegateFactory.createDelegate(str, z, feedRequest);
  }
}
