/*
 * Builds VideoReviewBottomSheetDelegateImpl for dependency injection from providers of
 * SessionInfoProvider, DispatchersProvider and the VideoReviewAction flow. The constructor and
 * create() keep the providers. get() resolves each one once and forwards them to newInstance(),
 * which invokes the constructor. Each get() gives a fresh delegate.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate;

import javax.inject.Provider;
import dispatchers.DispatchersProvider;
import kotlinx.coroutines.flow.MutableSharedFlow;
import ru.meltenex.sunlight.session.SessionInfoProvider;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewAction;

public final class VideoReviewBottomSheetDelegateFactory implements dagger.internal.Factory<VideoReviewBottomSheetDelegateImpl> {
  private final Provider<SessionInfoProvider> sessionInfoProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * The action flow provider comes last here, while the PrivoFen factories take the flow first.
   * Keep this order in the constructor, create(), newInstance() and get() alike.
   */
  private final Provider<MutableSharedFlow<VideoReviewAction>> effectFlow;

  public VideoReviewBottomSheetDelegateFactory(
      Provider<SessionInfoProvider> sessionInfoProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<MutableSharedFlow<VideoReviewAction>> effectFlow) {
    this.sessionInfoProvider = sessionInfoProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.effectFlow = effectFlow;
  }

  public static VideoReviewBottomSheetDelegateFactory create(
      Provider<SessionInfoProvider> sessionInfoProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<MutableSharedFlow<VideoReviewAction>> effectFlow) {
    return new VideoReviewBottomSheetDelegateFactory(sessionInfoProvider, dispatchersProvider, effectFlow);
  }

  public static VideoReviewBottomSheetDelegateImpl newInstance(
      SessionInfoProvider sessionInfoProvider, DispatchersProvider dispatchersProvider,
      MutableSharedFlow<VideoReviewAction> effectFlow) {
    // Arguments go in as session info, dispatchers, then flow, matching this class's own parameter
    // order.
    return new VideoReviewBottomSheetDelegateImpl(sessionInfoProvider, dispatchersProvider, effectFlow);
  }

  @Override
  public VideoReviewBottomSheetDelegateImpl get() {
    // Each call resolves all three providers anew, so a new delegate is built every time.
    return newInstance(sessionInfoProvider.get(), dispatchersProvider.get(), effectFlow.get());
  }
}
