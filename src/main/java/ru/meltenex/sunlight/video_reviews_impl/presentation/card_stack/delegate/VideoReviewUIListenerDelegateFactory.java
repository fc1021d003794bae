/*
 * Builds VideoReviewUIListenerDelegate objects that need both injected services and values known
 * only at runtime. The seven providers are stored at construction or through create().
 * createDelegate() takes the video hash, the redirect flag and the FeedRequest from its caller,
 * then resolves every provider. It passes all ten values to newInstance(), which calls the
 * constructor with the runtime values first. This class does not implement dagger.internal.Factory
 * and has no argument-free get(); VideoReviewUIListenerProvider exposes it through
 * VideoReviewUIListenerDelegate.Factory.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate;

import javax.inject.Provider;
import dispatchers.DispatchersProvider;
import review.feed.FeedRequest;
import kotlinx.coroutines.flow.MutableSharedFlow;
import app.profile.navigation.UserProfileNavigator;
import app.router.DefaultsHolder;
import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.session.SessionInfoProvider;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.PrivoFenInteractor;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewAction;

public final class VideoReviewUIListenerDelegateFactory {
  private final Provider<UserProfileNavigator> userProfileNavigator;

  private final Provider<DefaultsHolder> defaultsHolder;

  /**
   * Provider of the VideoReviewAction flow. It is resolved on each createDelegate() call, not once
   * at construction.
   */
  private final Provider<MutableSharedFlow<VideoReviewAction>> fragmentFlow;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<SessionInfoProvider> sessionInfoProvider;

  private final Provider<PrivoFenInteractor> privoFenInteractor;

  private final Provider<Analytics> analytics;

  public VideoReviewUIListenerDelegateFactory(Provider<UserProfileNavigator> userProfileNavigator,
      Provider<DefaultsHolder> defaultsHolder, Provider<MutableSharedFlow<VideoReviewAction>> fragmentFlow,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SessionInfoProvider> sessionInfoProvider,
      Provider<PrivoFenInteractor> privoFenInteractor, Provider<Analytics> analytics) {
    this.userProfileNavigator = userProfileNavigator;
    this.defaultsHolder = defaultsHolder;
    this.fragmentFlow = fragmentFlow;
    this.dispatchersProvider = dispatchersProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.privoFenInteractor = privoFenInteractor;
    this.analytics = analytics;
  }

  public static VideoReviewUIListenerDelegateFactory create(
      Provider<UserProfileNavigator> userProfileNavigator,
      Provider<DefaultsHolder> defaultsHolder, Provider<MutableSharedFlow<VideoReviewAction>> fragmentFlow,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SessionInfoProvider> sessionInfoProvider,
      Provider<PrivoFenInteractor> privoFenInteractor, Provider<Analytics> analytics) {
    return new VideoReviewUIListenerDelegateFactory(userProfileNavigator, defaultsHolder, fragmentFlow, dispatchersProvider, sessionInfoProvider, privoFenInteractor, analytics);
  }

  /**
   * Static entry for callers that already hold all ten values. The three runtime values (hash,
   * redirect flag, FeedRequest) come first, followed by the seven services in field order.
   */
  public static VideoReviewUIListenerDelegate newInstance(String videoHash, boolean shouldRedirectToProduct,
      FeedRequest feedRequest, UserProfileNavigator userProfileNavigator,
      DefaultsHolder defaultsHolder, MutableSharedFlow<VideoReviewAction> fragmentFlow,
      DispatchersProvider dispatchersProvider, SessionInfoProvider sessionInfoProvider,
      PrivoFenInteractor privoFenInteractor, Analytics analytics) {
    return new VideoReviewUIListenerDelegate(videoHash, shouldRedirectToProduct, feedRequest, userProfileNavigator, defaultsHolder, fragmentFlow, dispatchersProvider, sessionInfoProvider, privoFenInteractor, analytics);
  }

  /**
   * Example: createDelegate(hash, true, request) resolves each of the seven providers once and
   * returns a new delegate carrying those three arguments as given. Two calls with the same
   * arguments yield two distinct delegates.
   */
  public VideoReviewUIListenerDelegate createDelegate(String videoHash, boolean shouldRedirectToProduct,
      FeedRequest feedRequest) {
    // No null check happens here, so a null videoHash or feedRequest reaches the delegate
    // constructor as is.
    return newInstance(videoHash, shouldRedirectToProduct, feedRequest, userProfileNavigator.get(), defaultsHolder.get(), fragmentFlow.get(), dispatchersProvider.get(), sessionInfoProvider.get(), privoFenInteractor.get(), analytics.get());
  }
}
