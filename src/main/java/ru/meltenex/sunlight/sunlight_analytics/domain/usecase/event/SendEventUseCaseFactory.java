/*
 * Creates SendEventUseCase from a dispatcher, event storage and an EventChecker, each taken from
 * its provider when get runs. The static newInstance lets callers with concrete values build the
 * same object.
 */
package ru.meltenex.sunlight.sunlight_analytics.domain.usecase.event;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics.storage.AnalyticsEventStorage;
import analytics.storage.EventChecker;

public final class SendEventUseCaseFactory implements Factory<SendEventUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AnalyticsEventStorage> repoProvider;

  /**
   * Named config yet typed EventChecker; it is forwarded as the third constructor argument.
   */
  private final Provider<EventChecker> configProvider;

  public SendEventUseCaseFactory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnalyticsEventStorage> repoProvider, Provider<EventChecker> configProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repoProvider = repoProvider;
    this.configProvider = configProvider;
  }

  public static SendEventUseCaseFactory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnalyticsEventStorage> repoProvider, Provider<EventChecker> configProvider) {
    return new SendEventUseCaseFactory(dispatcherProvider, repoProvider, configProvider);
  }

  public static SendEventUseCase newInstance(CoroutineDispatcher dispatcher,
      AnalyticsEventStorage repo, EventChecker config) {
    return new SendEventUseCase(dispatcher, repo, config);
  }

  @Override
  public SendEventUseCase get() {
    // Makes three provider lookups per call and returns a new use case each time.
    // SendEventsUseCaseFactory can use this factory as its source of SendEventUseCase.
    return newInstance(dispatcherProvider.get(), repoProvider.get(), configProvider.get());
  }
}
