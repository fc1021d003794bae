/*
 * Builds PrivoFenFiltersDelegateImpl for dependency injection from five providers: an action flow,
 * a FilterParamsMapper, a VideoFiltersUseCase, a FiltersMapper and a DispatchersProvider. create()
 * and the public constructor store the providers in the same way. get() resolves all five in field
 * order and hands them to newInstance(), which calls the constructor. Callers that already hold
 * ready values can call newInstance() directly and skip the providers.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate;

import javax.inject.Provider;
import dispatchers.DispatchersProvider;
import app.filter.FilterParamsMapper;
import kotlinx.coroutines.flow.MutableSharedFlow;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.FiltersMapper;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewAction;
import engine.VideoFiltersUseCase;

/**
 * Factory for PrivoFenFiltersDelegateImpl; it keeps providers and defers resolving the action
 * flow, both mappers, the use case and dispatchers until get().
 */
public final class PrivoFenFiltersDelegateFactory implements dagger.internal.Factory<PrivoFenFiltersDelegateImpl> {
  private final Provider<MutableSharedFlow<VideoReviewAction>> effectFlow;

  /**
   * Holds the FilterParamsMapper provider. The FiltersMapper provider is the separate
   * filtersContentUpdateMapper field, and each keeps its own position in every parameter list.
   */
  private final Provider<FilterParamsMapper> filtersMapper;

  /**
   * Holds a VideoFiltersUseCase provider, whatever the field name suggests.
   */
  private final Provider<VideoFiltersUseCase> filtersRepository;

  private final Provider<FiltersMapper> filtersContentUpdateMapper;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public PrivoFenFiltersDelegateFactory(Provider<MutableSharedFlow<VideoReviewAction>> effectFlow,
      Provider<FilterParamsMapper> filtersMapper,
      Provider<VideoFiltersUseCase> filtersRepository,
      Provider<FiltersMapper> filtersContentUpdateMapper,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.effectFlow = effectFlow;
    this.filtersMapper = filtersMapper;
    this.filtersRepository = filtersRepository;
    this.filtersContentUpdateMapper = filtersContentUpdateMapper;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static PrivoFenFiltersDelegateFactory create(
      Provider<MutableSharedFlow<VideoReviewAction>> effectFlow, Provider<FilterParamsMapper> filtersMapper,
      Provider<VideoFiltersUseCase> filtersRepository,
      Provider<FiltersMapper> filtersContentUpdateMapper,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new PrivoFenFiltersDelegateFactory(effectFlow, filtersMapper, filtersRepository, filtersContentUpdateMapper, dispatchersProvider);
  }

  public static PrivoFenFiltersDelegateImpl newInstance(
      MutableSharedFlow<VideoReviewAction> effectFlow, FilterParamsMapper filtersMapper,
      VideoFiltersUseCase filtersRepository, FiltersMapper filtersContentUpdateMapper,
      DispatchersProvider dispatchersProvider) {
    // The five arguments are passed positionally, so reordering constructor parameters in
    // PrivoFenFiltersDelegateImpl requires the same reorder here and in get().
    return new PrivoFenFiltersDelegateImpl(effectFlow, filtersMapper, filtersRepository, filtersContentUpdateMapper, dispatchersProvider);
  }

  @Override
  public PrivoFenFiltersDelegateImpl get() {
    // Each provider's get() runs once per call, from left to right. Whether the returned values
    // are shared across delegates depends on how the providers are bound. If any provider throws,
    // no delegate is built and the exception reaches the caller.
    return newInstance(effectFlow.get(), filtersMapper.get(), filtersRepository.get(), filtersContentUpdateMapper.get(), dispatchersProvider.get());
  }
}
