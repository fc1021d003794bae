/*
 * Exposes the provider-backed PrivoFenListDelegateFactory through the
 * PrivoFenListDelegate.PrivoFenListDelegateFactory interface. create forwards its five arguments
 * unchanged to createDelegate, and createFactoryProvider wraps one adapter in a Dagger
 * InstanceFactory so every provider lookup returns that same adapter.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.data;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import review.feed.FeedRequest;

import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.PrivoFenStateSource;

/**
 * Adapts the generated factory to the PrivoFenListDelegate.Factory interface, so that callers
 * can depend on the interface and never see the providers.
 */
public final class PrivoFenListDelegateFactoryImpl implements PrivoFenListDelegate.PrivoFenListDelegateFactory {
  private final PrivoFenListDelegateFactory delegateFactory;

  /**
   * Package-private, so code outside this package cannot call it and must go through
   * createFactoryProvider.
   */
  PrivoFenListDelegateFactoryImpl(PrivoFenListDelegateFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PrivoFenListDelegate create(String tab, FeedRequest feedRequest,
      CardStackItemsStore items, PrivoFenFeedState state,
      PrivoFenStateSource stateSource) {
    // Each call yields a new delegate.
    return delegateFactory.createDelegate(tab, feedRequest, items, state, stateSource);
  }

  public static Provider<PrivoFenListDelegate.PrivoFenListDelegateFactory> createFactoryProvider(
      PrivoFenListDelegateFactory delegateFactory) {
    return InstanceFactory.create(new PrivoFenListDelegateFactoryImpl(delegateFactory));
  }
}
