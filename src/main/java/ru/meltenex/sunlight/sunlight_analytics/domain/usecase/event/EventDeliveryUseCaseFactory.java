package ru.meltenex.sunlight.sunlight_analytics.domain.usecase.event;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics.storage.AnalyticsEventStorage;

/**
 * Supplies SendEventsInteractor with a dispatcher and event storage, resolved from providers per
 * get call.
 */
public final class EventDeliveryUseCaseFactory implements Factory<SendEventsInteractor> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AnalyticsEventStorage> repoProvider;

  public EventDeliveryUseCaseFactory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnalyticsEventStorage> repoProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repoProvider = repoProvider;
  }

  public static EventDeliveryUseCaseFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnalyticsEventStorage> repoProvider) {
    return new EventDeliveryUseCaseFactory(dispatcherProvider, repoProvider);
  }

  public static SendEventsInteractor newInstance(CoroutineDispatcher dispatcher,
      AnalyticsEventStorage repo) {
    return new SendEventsInteractor(dispatcher, repo);
  }

  /**
   * Returns a new SendEventsInteractor on every call; sharing depends on how the providers are
   * scoped.
   */
  @Override
  public SendEventsInteractor get() {
    return newInstance(dispatcherProvider.get(), repoProvider.get());
  }
}
