package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate;

import review.feed.FeedRequest;
import ne.e_2;
import ne.g_2;

/**
 * Adapts VideoReviewUIListenerDelegateFactory to the VideoReviewUIListenerDelegate.Factory
 * interface.
 */
public final class VideoReviewUIListenerProvider implements VideoReviewUIListenerDelegate.Factory {
  private final VideoReviewUIListenerDelegateFactory delegateFactory;

  VideoReviewUIListenerProvider(VideoReviewUIListenerDelegateFactory factory) {
    this.delegateFactory = factory;
  }

  public static g_2<VideoReviewUIListenerDelegate.Factory> create(
      VideoReviewUIListenerDelegateFactory factory) {
    // The adapter is wrapped once, so every injection of the Factory interface goes through the
    // same delegateFactory.
    return e_2.a(new VideoReviewUIListenerProvider(factory));
  }

  @Override
  public VideoReviewUIListenerDelegate create(String str, boolean z, FeedRequest feedRequest) {
    return this.delegateFactory.createDelegate(str, z, feedRequest);
  }
}
