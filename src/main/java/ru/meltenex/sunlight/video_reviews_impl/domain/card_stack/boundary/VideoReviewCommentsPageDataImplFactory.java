/*
 * Supplies VideoReviewCommentsPageDataImpl, which needs no dependencies.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.boundary;

import dagger.internal.Factory;

public final class VideoReviewCommentsPageDataImplFactory implements Factory<VideoReviewCommentsPageDataImpl> {
  @Override
  public VideoReviewCommentsPageDataImpl get() {
    return newInstance();
  }

  public static VideoReviewCommentsPageDataImplFactory create() {
    // The same factory object is returned on every call. The holder class is initialised on first
    // access, and Java class initialisation makes that creation happen once.
    return InstanceHolder.INSTANCE;
  }

  public static VideoReviewCommentsPageDataImpl newInstance() {
    return new VideoReviewCommentsPageDataImpl();
  }

  private static final class InstanceHolder {
    private static final VideoReviewCommentsPageDataImplFactory INSTANCE = new VideoReviewCommentsPageDataImplFactory();
  }
}
