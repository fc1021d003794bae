package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate;

import javax.inject.Provider;
import dispatchers.DispatchersProvider;
import kotlinx.coroutines.flow.MutableSharedFlow;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewAction;

/**
 * Factory for PrivoFenFeedEndDelegateImpl, holding providers rather than values so nothing is
 * resolved until get() is called.
 */
public final class PrivoFenFeedEndDelegateFactory implements dagger.internal.Factory<PrivoFenFeedEndDelegateImpl> {
  private final Provider<MutableSharedFlow<VideoReviewAction>> fragmentFlow;

  private final Provider<DispatchersProvider> resourceProvider;

  public PrivoFenFeedEndDelegateFactory(Provider<MutableSharedFlow<VideoReviewAction>> fragmentFlow,
      Provider<DispatchersProvider> resourceProvider) {
    this.fragmentFlow = fragmentFlow;
    this.resourceProvider = resourceProvider;
  }

  public static PrivoFenFeedEndDelegateFactory create(
      Provider<MutableSharedFlow<VideoReviewAction>> fragmentFlow,
      Provider<DispatchersProvider> resourceProvider) {
    return new PrivoFenFeedEndDelegateFactory(fragmentFlow, resourceProvider);
  }

  public static PrivoFenFeedEndDelegateImpl newInstance(
      MutableSharedFlow<VideoReviewAction> fragmentFlow, DispatchersProvider resourceProvider) {
    // Argument order here must match the PrivoFenFeedEndDelegateImpl constructor: action flow
    // first, then dispatchers.
    return new PrivoFenFeedEndDelegateImpl(fragmentFlow, resourceProvider);
  }

  @Override
  public PrivoFenFeedEndDelegateImpl get() {
    // Each call builds a new PrivoFenFeedEndDelegateImpl and asks both providers again at that
    // moment, so whether the flow and dispatchers are shared depends on how those providers are
    // bound.
    return newInstance(fragmentFlow.get(), resourceProvider.get());
  }
}
