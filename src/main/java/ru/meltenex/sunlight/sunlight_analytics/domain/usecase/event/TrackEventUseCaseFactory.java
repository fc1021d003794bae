/*
 * Assembles TrackEventUseCase from a dispatcher, an enrichment use case, event storage and an
 * end-session use case, fetching each from a provider when get runs. It mirrors
 * TrackActionUseCaseFactory without the mapper. The static newInstance offers the same
 * construction for callers that already hold the four values.
 */
package ru.meltenex.sunlight.sunlight_analytics.domain.usecase.event;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics.storage.AnalyticsEventStorage;

import ru.meltenex.sunlight.sunlight_analytics.domain.usecase.EndSessionUseCase;
import ru.meltenex.sunlight.sunlight_analytics.domain.usecase.EnrichEventUseCase;

public final class TrackEventUseCaseFactory implements Factory<TrackEventUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Takes ready EnrichEventUseCase objects and, unlike EnrichEventUseCaseFactory.create, passes no
   * enricher set, so whatever backs this provider decides the enrichers.
   */
  private final Provider<EnrichEventUseCase> enrichUseCaseProvider;

  private final Provider<AnalyticsEventStorage> repoProvider;

  private final Provider<EndSessionUseCase> useCaseProvider;

  public TrackEventUseCaseFactory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EnrichEventUseCase> enrichUseCaseProvider,
      Provider<AnalyticsEventStorage> repoProvider,
      Provider<EndSessionUseCase> useCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.enrichUseCaseProvider = enrichUseCaseProvider;
    this.repoProvider = repoProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static TrackEventUseCaseFactory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EnrichEventUseCase> enrichUseCaseProvider,
      Provider<AnalyticsEventStorage> repoProvider,
      Provider<EndSessionUseCase> useCaseProvider) {
    return new TrackEventUseCaseFactory(
        dispatcherProvider, enrichUseCaseProvider, repoProvider, useCaseProvider);
  }

  public static TrackEventUseCase newInstance(CoroutineDispatcher dispatcher,
      EnrichEventUseCase eeuc, AnalyticsEventStorage repo, EndSessionUseCase useCase) {
    return new TrackEventUseCase(dispatcher, eeuc, repo, useCase);
  }

  @Override
  public TrackEventUseCase get() {
    // Makes four provider lookups per call in argument order, so each call yields a fresh
    // TrackEventUseCase.
    return newInstance(
        dispatcherProvider.get(), enrichUseCaseProvider.get(), repoProvider.get(), useCaseProvider.get());
  }
}
