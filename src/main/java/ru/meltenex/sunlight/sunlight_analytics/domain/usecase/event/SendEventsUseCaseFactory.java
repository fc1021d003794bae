/*
 * Builds SendEventsUseCase, which depends on a dispatcher, event storage and a SendEventUseCase.
 * get resolves all three providers and forwards them through the static newInstance in constructor
 * order.
 */
package ru.meltenex.sunlight.sunlight_analytics.domain.usecase.event;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics.storage.AnalyticsEventStorage;

public final class SendEventsUseCaseFactory implements Factory<SendEventsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AnalyticsEventStorage> repoProvider;

  /**
   * Resolved once per get, so each SendEventsUseCase holds whichever SendEventUseCase the provider
   * returns at that moment, new or shared depending on its scope.
   */
  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public SendEventsUseCaseFactory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnalyticsEventStorage> repoProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repoProvider = repoProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
  }

  public static SendEventsUseCaseFactory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnalyticsEventStorage> repoProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    return new SendEventsUseCaseFactory(dispatcherProvider, repoProvider, sendEventUseCaseProvider);
  }

  /**
   * Parameter order matches the constructor exactly; any reordering here must be mirrored in get.
   */
  public static SendEventsUseCase newInstance(CoroutineDispatcher dispatcher,
      AnalyticsEventStorage repo, SendEventUseCase seuc) {
    return new SendEventsUseCase(dispatcher, repo, seuc);
  }

  @Override
  public SendEventsUseCase get() {
    return newInstance(
        dispatcherProvider.get(), repoProvider.get(), sendEventUseCaseProvider.get());
  }
}
