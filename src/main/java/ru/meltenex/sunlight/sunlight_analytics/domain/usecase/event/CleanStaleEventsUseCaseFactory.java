/*
 * Produces CleanStaleEventsUseCase from event storage, a dispatcher and a stale threshold. All
 * three providers are read inside get and passed through the static newInstance to the
 * constructor.
 */
package ru.meltenex.sunlight.sunlight_analytics.domain.usecase.event;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics.storage.AnalyticsEventStorage;

public final class CleanStaleEventsUseCaseFactory implements Factory<CleanStaleEventsUseCase> {
  private final Provider<AnalyticsEventStorage> repoProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Boxed Long provider; its value is unboxed when passed to newInstance's long parameter, so a
   * null here raises NullPointerException in get.
   */
  private final Provider<Long> staleThresholdProvider;

  public CleanStaleEventsUseCaseFactory(Provider<AnalyticsEventStorage> repoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Long> staleThresholdProvider) {
    this.repoProvider = repoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.staleThresholdProvider = staleThresholdProvider;
  }

  public static CleanStaleEventsUseCaseFactory create(Provider<AnalyticsEventStorage> repoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Long> staleThresholdProvider) {
    return new CleanStaleEventsUseCaseFactory(repoProvider, dispatcherProvider, staleThresholdProvider);
  }

  public static CleanStaleEventsUseCase newInstance(AnalyticsEventStorage repo,
      CoroutineDispatcher dispatcher, long staleThreshold) {
    return new CleanStaleEventsUseCase(repo, dispatcher, staleThreshold);
  }

  @Override
  public CleanStaleEventsUseCase get() {
    // If the provider's threshold changes between calls, only use cases created afterwards see it,
    // since each instance receives the value once.
    return newInstance(
        repoProvider.get(), dispatcherProvider.get(), staleThresholdProvider.get());
  }
}
