/*
 * Produces VideoReviewSympathyLikeBlockedDelegateImpl for dependency injection from five
 * providers: a ReviewLikesAnalyticsMapper, a ProfileAvatarStateProvider, a
 * PublishVideoStateProvider, a ReviewRepository and a DispatchersProvider. create() and the
 * constructor store them. get() resolves all five in that order and forwards them to
 * newInstance(), which calls the constructor positionally. Each get() builds a separate delegate.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate;

import javax.inject.Provider;
import dispatchers.DispatchersProvider;
import app.publish.PublishVideoStateProvider;
import review.data.ReviewRepository;
import ru.meltenex.sunlight.prefs.ProfileAvatarStateProvider;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.ReviewLikesAnalyticsMapper;

public final class VideoReviewSympathyLikeBlockedDelegateFactory implements dagger.internal.Factory<VideoReviewSympathyLikeBlockedDelegateImpl> {
  /**
   * Holds the ReviewLikesAnalyticsMapper provider. The field name does not match the type, so go
   * by the type when wiring.
   */
  private final Provider<ReviewLikesAnalyticsMapper> popupUiMapper;

  private final Provider<ProfileAvatarStateProvider> profileAvatarStateProvider;

  /**
   * Provider of a PublishVideoStateProvider, so the delegate receives the state provider object
   * itself and not a single state value.
   */
  private final Provider<PublishVideoStateProvider> datingPublishVideoResultProvider;

  /**
   * Typed as a ReviewRepository provider, whatever the field name says.
   */
  private final Provider<ReviewRepository> sympathyInteractor;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public VideoReviewSympathyLikeBlockedDelegateFactory(
      Provider<ReviewLikesAnalyticsMapper> popupUiMapper,
      Provider<ProfileAvatarStateProvider> profileAvatarStateProvider,
      Provider<PublishVideoStateProvider> datingPublishVideoResultProvider,
      Provider<ReviewRepository> sympathyInteractor,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.popupUiMapper = popupUiMapper;
    this.profileAvatarStateProvider = profileAvatarStateProvider;
    this.datingPublishVideoResultProvider = datingPublishVideoResultProvider;
    this.sympathyInteractor = sympathyInteractor;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static VideoReviewSympathyLikeBlockedDelegateFactory create(
      Provider<ReviewLikesAnalyticsMapper> popupUiMapper,
      Provider<ProfileAvatarStateProvider> profileAvatarStateProvider,
      Provider<PublishVideoStateProvider> datingPublishVideoResultProvider,
      Provider<ReviewRepository> sympathyInteractor,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new VideoReviewSympathyLikeBlockedDelegateFactory(popupUiMapper, profileAvatarStateProvider, datingPublishVideoResultProvider, sympathyInteractor, dispatchersProvider);
  }

  public static VideoReviewSympathyLikeBlockedDelegateImpl newInstance(
      ReviewLikesAnalyticsMapper popupUiMapper, ProfileAvatarStateProvider profileAvatarStateProvider,
      PublishVideoStateProvider datingPublishVideoResultProvider, ReviewRepository sympathyInteractor,
      DispatchersProvider dispatchersProvider) {
    return new VideoReviewSympathyLikeBlockedDelegateImpl(popupUiMapper, profileAvatarStateProvider, datingPublishVideoResultProvider, sympathyInteractor, dispatchersProvider);
  }

  @Override
  public VideoReviewSympathyLikeBlockedDelegateImpl get() {
    // The five get() calls run left to right on each invocation. An exception from any provider
    // stops construction and propagates to the caller.
    return newInstance(popupUiMapper.get(), profileAvatarStateProvider.get(), datingPublishVideoResultProvider.get(), sympathyInteractor.get(), dispatchersProvider.get());
  }
}
