package ru.meltenex.sunlight.sunlight_analytics.domain.usecase.event;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics.storage.AnalyticsEventStorage;

/**
 * Supplies CleanStaleEventsInteractor with a dispatcher and event storage; both are resolved per get
 * call.
 */
public final class EventHandlerUseCaseFactory implements Factory<CleanStaleEventsInteractor> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AnalyticsEventStorage> repoProvider;

  public EventHandlerUseCaseFactory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnalyticsEventStorage> repoProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repoProvider = repoProvider;
  }

  public static EventHandlerUseCaseFactory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnalyticsEventStorage> repoProvider) {
    return new EventHandlerUseCaseFactory(dispatcherProvider, repoProvider);
  }

  public static CleanStaleEventsInteractor newInstance(CoroutineDispatcher dispatcher,
      AnalyticsEventStorage repo) {
    return new CleanStaleEventsInteractor(dispatcher, repo);
  }

  /**
   * Returns a new CleanStaleEventsInteractor on every call; sharing depends on how the providers are
   * scoped.
   */
  @Override
  public CleanStaleEventsInteractor get() {
    return newInstance(dispatcherProvider.get(), repoProvider.get());
  }
}
