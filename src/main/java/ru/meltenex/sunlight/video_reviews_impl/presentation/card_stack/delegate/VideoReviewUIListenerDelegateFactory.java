package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate;

import Ne.a_2;
import dispatchers.DispatchersProvider;
import review.feed.FeedRequest;
import kotlinx.coroutines.flow.MutableSharedFlow;
import app.profile.navigation.UserProfileNavigator;
import app.router.DefaultsHolder;
import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.session.SessionInfoProvider;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.PrivoFenInteractor;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewAction;

/**
 * Assisted-style factory: it implements no provider interface, since the delegate also needs
 * values only known at call time.
 */
public final class VideoReviewUIListenerDelegateFactory {
  private final a_2<UserProfileNavigator> userProfileNavigator;

  private final a_2<DefaultsHolder> defaultsHolder;

  private final a_2<MutableSharedFlow<VideoReviewAction>> fragmentFlow;

  private final a_2<DispatchersProvider> dispatchersProvider;

  private final a_2<SessionInfoProvider> sessionInfoProvider;

  private final a_2<PrivoFenInteractor> privoFenInteractor;

  private final a_2<Analytics> analytics;

  public VideoReviewUIListenerDelegateFactory(a_2<UserProfileNavigator> userProfileNavigator,
      a_2<DefaultsHolder> defaultsHolder, a_2<MutableSharedFlow<VideoReviewAction>> fragmentFlow,
      a_2<DispatchersProvider> dispatchersProvider,
      a_2<SessionInfoProvider> sessionInfoProvider,
      a_2<PrivoFenInteractor> privoFenInteractor, a_2<Analytics> analytics) {
    this.userProfileNavigator = userProfileNavigator;
    this.defaultsHolder = defaultsHolder;
    this.fragmentFlow = fragmentFlow;
    this.dispatchersProvider = dispatchersProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.privoFenInteractor = privoFenInteractor;
    this.analytics = analytics;
  }

  public static VideoReviewUIListenerDelegateFactory create(
      a_2<UserProfileNavigator> userProfileNavigator,
      a_2<DefaultsHolder> defaultsHolder, a_2<MutableSharedFlow<VideoReviewAction>> fragmentFlow,
      a_2<DispatchersProvider> dispatchersProvider,
      a_2<SessionInfoProvider> sessionInfoProvider,
      a_2<PrivoFenInteractor> privoFenInteractor, a_2<Analytics> analytics) {
    return new VideoReviewUIListenerDelegateFactory(userProfileNavigator, defaultsHolder, fragmentFlow, dispatchersProvider, sessionInfoProvider, privoFenInteractor, analytics);
  }

  public static VideoReviewUIListenerDelegate newInstance(String videoHash, boolean shouldRedirectToProduct,
      FeedRequest feedRequest, UserProfileNavigator userProfileNavigator,
      DefaultsHolder defaultsHolder, MutableSharedFlow<VideoReviewAction> fragmentFlow,
      DispatchersProvider dispatchersProvider, SessionInfoProvider sessionInfoProvider,
      PrivoFenInteractor privoFenInteractor, Analytics analytics) {
    // Eleven positional arguments; the three runtime values come first and must stay in the
    // VideoReviewUIListenerDelegate constructor's order.
    return new VideoReviewUIListenerDelegate(videoHash, shouldRedirectToProduct, feedRequest, userProfileNavigator, defaultsHolder, fragmentFlow, dispatchersProvider, sessionInfoProvider, privoFenInteractor, analytics);
  }

  /**
   * The three caller arguments lead, followed by the seven injected dependencies in field order.
   */
  public VideoReviewUIListenerDelegate createDelegate(String videoHash, boolean shouldRedirectToProduct,
      FeedRequest feedRequest) {
    // Combines the three per-call arguments with dependencies read from providers now, so each
    // delegate is bound to one video hash and feed request.
    return newInstance(videoHash, shouldRedirectToProduct, feedRequest, userProfileNavigator.get(), defaultsHolder.get(), fragmentFlow.get(), dispatchersProvider.get(), sessionInfoProvider.get(), privoFenInteractor.get(), analytics.get());
  }
}
