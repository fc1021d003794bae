/*
 * Builds PrivoFenListDelegate objects that combine per-call feed arguments with eight injected
 * dependencies. The constructor and create only store providers, and nothing is resolved until
 * createDelegate runs. That method calls each provider's get once and passes all thirteen values
 * to newInstance, the single place that invokes the PrivoFenListDelegate constructor. Because the
 * providers are queried on every call, two delegates share a dependency only if its provider
 * returns the same object both times.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.data;

import dispatchers.DispatchersProvider;
import engine.VideoReviewsEngineInteractor;
import review.feed.FeedRequest;
import javax.inject.Provider;
import ru.meltenex.sunlight.session.SessionInfoProvider;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.PrivoFenStateSource;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.DotActionMapper;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.FeedEndMapper;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.FeedItemMapper;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.PrivoFenLoadingDataMapper;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.PrivoFenUiModelMapper;

/**
 * Assisted-injection factory for PrivoFenListDelegate. The caller supplies per-feed values
 * (tab, request, item store, state and state source), while this class resolves the eight injected
 * dependencies from providers. It implements no Factory interface, because it cannot produce a
 * delegate without those runtime arguments.
 */
public final class PrivoFenListDelegateFactory {
  /**
   * Holds the DispatchersProvider source, whose value becomes the sixth delegate argument, right
   * after the five runtime values.
   */
  private final Provider<DispatchersProvider> delegateFactory;

  private final Provider<VideoReviewsEngineInteractor> listenerFactory;

  /**
   * Resolved once per createDelegate call, like every other provider field.
   */
  private final Provider<PrivoFenUiModelMapper> uiModelMapper;

  private final Provider<FeedItemMapper> stateMapper;

  private final Provider<FeedEndMapper> itemMapper;

  private final Provider<DotActionMapper> commentMapper;

  private final Provider<SessionInfoProvider> sessionProvider;

  /**
   * Last of the eight providers, and its value is the final constructor argument.
   */
  private final Provider<PrivoFenLoadingDataMapper> loadingDataMapper;

  /**
   * Only stores the providers, so building this factory instantiates no mapper, interactor or
   * session provider.
   */
  public PrivoFenListDelegateFactory(Provider<DispatchersProvider> delegateFactory,
      Provider<VideoReviewsEngineInteractor> listenerFactory,
      Provider<PrivoFenUiModelMapper> uiModelMapper, Provider<FeedItemMapper> stateMapper,
      Provider<FeedEndMapper> itemMapper, Provider<DotActionMapper> commentMapper,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<PrivoFenLoadingDataMapper> loadingDataMapper) {
    this.delegateFactory = delegateFactory;
    this.listenerFactory = listenerFactory;
    this.uiModelMapper = uiModelMapper;
    this.stateMapper = stateMapper;
    this.itemMapper = itemMapper;
    this.commentMapper = commentMapper;
    this.sessionProvider = sessionProvider;
    this.loadingDataMapper = loadingDataMapper;
  }

  /**
   * Each call yields a new delegate, and the tab, request, item store, state and state source pass
   * through unchanged, so delegates get separate item stores only if the caller supplies separate
   * ones.
   */
  public PrivoFenListDelegate createDelegate(String tab, FeedRequest feedRequest,
      CardStackItemsStore items, PrivoFenFeedState state,
      PrivoFenStateSource stateSource) {
    // The runtime arguments come first, followed by the injected ones in field-declaration order.
    // This order has to match the newInstance parameters and the PrivoFenListDelegate
    // constructor exactly, or types will be mismatched or swapped.
    return newInstance(tab, feedRequest, items, state, stateSource, delegateFactory.get(), listenerFactory.get(), uiModelMapper.get(), stateMapper.get(), itemMapper.get(), commentMapper.get(), sessionProvider.get(), loadingDataMapper.get());
  }

  /**
   * Equivalent to the constructor, as a static entry point taking the same eight providers in the
   * same order.
   */
  public static PrivoFenListDelegateFactory create(
      Provider<DispatchersProvider> delegateFactory,
      Provider<VideoReviewsEngineInteractor> listenerFactory,
      Provider<PrivoFenUiModelMapper> uiModelMapper, Provider<FeedItemMapper> stateMapper,
      Provider<FeedEndMapper> itemMapper, Provider<DotActionMapper> commentMapper,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<PrivoFenLoadingDataMapper> loadingDataMapper) {
    return new PrivoFenListDelegateFactory(delegateFactory, listenerFactory, uiModelMapper, stateMapper, itemMapper, commentMapper, sessionProvider, loadingDataMapper);
  }

  /**
   * Static, so callers holding resolved dependencies can skip the providers; it forwards all
   * thirteen arguments positionally with no checks or defaults.
   */
  public static PrivoFenListDelegate newInstance(String tab, FeedRequest feedRequest,
      CardStackItemsStore items, PrivoFenFeedState state, PrivoFenStateSource stateSource,
      DispatchersProvider delegateFactory, VideoReviewsEngineInteractor listenerFactory,
      PrivoFenUiModelMapper uiModelMapper, FeedItemMapper stateMapper, FeedEndMapper itemMapper,
      DotActionMapper commentMapper, SessionInfoProvider sessionProvider,
      PrivoFenLoadingDataMapper loadingDataMapper) {
    return new PrivoFenListDelegate(tab, feedRequest, items, state, stateSource, delegateFactory, listenerFactory, uiModelMapper, stateMapper, itemMapper, commentMapper, sessionProvider, loadingDataMapper);
  }
}
