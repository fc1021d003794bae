/*
 * Assembles TrackActionUseCase from five providers: a dispatcher, an enrichment use case, an
 * action mapper, event storage and an end-session use case. get pulls one value from each provider
 * and hands them to the static newInstance, which forwards them in the same order to the
 * constructor. create only wraps the providers. Because EnrichEventUseCase and EndSessionUseCase
 * arrive through providers, the wiring must supply sources for them as well.
 */
package ru.meltenex.sunlight.sunlight_analytics.domain.usecase.action;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics.storage.AnalyticsEventStorage;

import ru.meltenex.sunlight.sunlight_analytics.data.mapper.ActionMapper;
import ru.meltenex.sunlight.sunlight_analytics.domain.usecase.EndSessionUseCase;
import ru.meltenex.sunlight.sunlight_analytics.domain.usecase.EnrichEventUseCase;

public final class TrackActionUseCaseFactory implements Factory<TrackActionUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<EnrichEventUseCase> enrichUseCaseProvider;

  private final Provider<ActionMapper> mapperProvider;

  /**
   * Named hub but carries AnalyticsEventStorage, the same storage type that other factories in
   * this package inject as repo.
   */
  private final Provider<AnalyticsEventStorage> hubProvider;

  /**
   * WorkerUseCaseFactory is a Factory of EndSessionUseCase, so it fits this slot when the graph
   * wires it that way.
   */
  private final Provider<EndSessionUseCase> eventUseCaseProvider;

  public TrackActionUseCaseFactory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EnrichEventUseCase> enrichUseCaseProvider, Provider<ActionMapper> mapperProvider,
      Provider<AnalyticsEventStorage> hubProvider,
      Provider<EndSessionUseCase> eventUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.enrichUseCaseProvider = enrichUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.hubProvider = hubProvider;
    this.eventUseCaseProvider = eventUseCaseProvider;
  }

  public static TrackActionUseCaseFactory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EnrichEventUseCase> enrichUseCaseProvider, Provider<ActionMapper> mapperProvider,
      Provider<AnalyticsEventStorage> hubProvider,
      Provider<EndSessionUseCase> eventUseCaseProvider) {
    return new TrackActionUseCaseFactory(
        dispatcherProvider, enrichUseCaseProvider, mapperProvider, hubProvider, eventUseCaseProvider);
  }

  public static TrackActionUseCase newInstance(CoroutineDispatcher dispatcher,
      EnrichEventUseCase enrichUseCase, ActionMapper mapper, AnalyticsEventStorage hub,
      EndSessionUseCase eventUseCase) {
    return new TrackActionUseCase(dispatcher, enrichUseCase, mapper, hub, eventUseCase);
  }

  @Override
  public TrackActionUseCase get() {
    // Java evaluates these get calls left to right, so on every call the providers are resolved in
    // constructor argument order.
    return newInstance(
        dispatcherProvider.get(), enrichUseCaseProvider.get(), mapperProvider.get(), hubProvider.get(), eventUseCaseProvider.get());
  }
}
