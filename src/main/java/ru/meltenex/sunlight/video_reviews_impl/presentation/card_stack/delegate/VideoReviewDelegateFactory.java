/*
 * Supplies VideoReviewCommentEditActionsImpl to dependency injection. The provider of the
 * VideoReviewCommentEditDelegate interface is stored at construction. Each get() resolves it
 * afresh and passes it to newInstance(), so every call yields a new actions object.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate;

import javax.inject.Provider;

/**
 * Builds VideoReviewCommentEditActionsImpl, wrapping whatever VideoReviewCommentEditDelegate the
 * provider yields.
 */
public final class VideoReviewDelegateFactory implements dagger.internal.Factory<VideoReviewCommentEditActionsImpl> {
  private final Provider<VideoReviewCommentEditDelegate> delegate;

  public VideoReviewDelegateFactory(Provider<VideoReviewCommentEditDelegate> delegate) {
    this.delegate = delegate;
  }

  public static VideoReviewDelegateFactory create(
      Provider<VideoReviewCommentEditDelegate> delegate) {
    return new VideoReviewDelegateFactory(delegate);
  }

  public static VideoReviewCommentEditActionsImpl newInstance(VideoReviewCommentEditDelegate delegate) {
    return new VideoReviewCommentEditActionsImpl(delegate);
  }

  @Override
  public VideoReviewCommentEditActionsImpl get() {
    return newInstance(delegate.get());
  }
}
