package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate;

import Ne.a_2;
import ne.d_2;
import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.FullFeedAnalyticsMapper;

/**
 * Produces VideoReviewAnalyticsTrackerImpl, although the class name speaks of a delegate.
 */
public final class VideoReviewAnalyticsDelegateFactory implements d_2<VideoReviewAnalyticsTrackerImpl> {
  private final a_2<Analytics> analytics;

  private final a_2<FullFeedAnalyticsMapper> mapper;

  public VideoReviewAnalyticsDelegateFactory(a_2<Analytics> analytics,
      a_2<FullFeedAnalyticsMapper> mapper) {
    this.analytics = analytics;
    this.mapper = mapper;
  }

  public static VideoReviewAnalyticsDelegateFactory create(a_2<Analytics> analytics,
      a_2<FullFeedAnalyticsMapper> mapper) {
    return new VideoReviewAnalyticsDelegateFactory(analytics, mapper);
  }

  public static VideoReviewAnalyticsTrackerImpl newInstance(Analytics analytics,
      FullFeedAnalyticsMapper mapper) {
    return new VideoReviewAnalyticsTrackerImpl(analytics, mapper);
  }

  @Override
  public VideoReviewAnalyticsTrackerImpl get() {
    // Resolves analytics and the mapper on each call and returns a new tracker.
    return newInstance(analytics.get(), mapper.get());
  }
}
