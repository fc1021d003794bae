/*
 * Produces PrivoFenNavigationButtonsDelegateImpl objects for dependency injection. The constructor
 * or create() stores three providers: the VideoReviewAction flow, the SessionInfoProvider and the
 * DispatchersProvider. get() resolves them in that order and passes them to newInstance(), which
 * calls the constructor positionally. Each get() returns a new delegate.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate;

import javax.inject.Provider;
import dispatchers.DispatchersProvider;
import kotlinx.coroutines.flow.MutableSharedFlow;
import ru.meltenex.sunlight.session.SessionInfoProvider;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewAction;

/**
 * Factory for PrivoFenNavigationButtonsDelegateImpl, deferring its three dependencies behind
 * providers.
 */
public final class PrivoFenNavigationButtonsDelegateFactory implements dagger.internal.Factory<PrivoFenNavigationButtonsDelegateImpl> {
  /**
   * Provider of the MutableSharedFlow of VideoReviewAction. If its binding returns a single
   * instance, every delegate built here shares that flow with the other holders of it.
   */
  private final Provider<MutableSharedFlow<VideoReviewAction>> effectFlow;

  private final Provider<SessionInfoProvider> sessionInfoProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public PrivoFenNavigationButtonsDelegateFactory(
      Provider<MutableSharedFlow<VideoReviewAction>> effectFlow, Provider<SessionInfoProvider> sessionInfoProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.effectFlow = effectFlow;
    this.sessionInfoProvider = sessionInfoProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static PrivoFenNavigationButtonsDelegateFactory create(
      Provider<MutableSharedFlow<VideoReviewAction>> effectFlow, Provider<SessionInfoProvider> sessionInfoProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new PrivoFenNavigationButtonsDelegateFactory(effectFlow, sessionInfoProvider, dispatchersProvider);
  }

  public static PrivoFenNavigationButtonsDelegateImpl newInstance(MutableSharedFlow<VideoReviewAction> effectFlow,
      SessionInfoProvider sessionInfoProvider, DispatchersProvider dispatchersProvider) {
    return new PrivoFenNavigationButtonsDelegateImpl(effectFlow, sessionInfoProvider, dispatchersProvider);
  }

  @Override
  public PrivoFenNavigationButtonsDelegateImpl get() {
    // All three providers are resolved on every call, and no instance is kept between calls.
    return newInstance(effectFlow.get(), sessionInfoProvider.get(), dispatchersProvider.get());
  }
}
