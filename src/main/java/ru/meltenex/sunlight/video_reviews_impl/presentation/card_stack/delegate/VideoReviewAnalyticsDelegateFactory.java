/*
 * Creates VideoReviewAnalyticsTrackerImpl for dependency injection, although the class name says
 * delegate. The stored Analytics and FullFeedAnalyticsMapper providers are resolved on each get()
 * and passed, in that order, to newInstance(), which calls the two-argument constructor.
 * newInstance() serves callers that already hold both values.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate;

import javax.inject.Provider;
import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.FullFeedAnalyticsMapper;

public final class VideoReviewAnalyticsDelegateFactory implements dagger.internal.Factory<VideoReviewAnalyticsTrackerImpl> {
  private final Provider<Analytics> analytics;

  private final Provider<FullFeedAnalyticsMapper> mapper;

  public VideoReviewAnalyticsDelegateFactory(Provider<Analytics> analytics,
      Provider<FullFeedAnalyticsMapper> mapper) {
    this.analytics = analytics;
    this.mapper = mapper;
  }

  public static VideoReviewAnalyticsDelegateFactory create(Provider<Analytics> analytics,
      Provider<FullFeedAnalyticsMapper> mapper) {
    return new VideoReviewAnalyticsDelegateFactory(analytics, mapper);
  }

  public static VideoReviewAnalyticsTrackerImpl newInstance(Analytics analytics,
      FullFeedAnalyticsMapper mapper) {
    return new VideoReviewAnalyticsTrackerImpl(analytics, mapper);
  }

  @Override
  public VideoReviewAnalyticsTrackerImpl get() {
    // Builds a new tracker on each call, with no caching.
    return newInstance(analytics.get(), mapper.get());
  }
}
