/*
 * Builds a SunlightAnalyticsImpl for Dagger from four inputs: the coroutine dispatcher, the event
 * and action tracking use cases, and a Throwable handler that returns Unit. The factory holds only
 * the providers. Each get() call resolves all four in constructor order and passes them to
 * newInstance, so every call gives a new analytics object unless a provider caches.
 */
package ru.meltenex.sunlight.sunlight_analytics;

import dagger.internal.Factory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import ru.meltenex.sunlight.sunlight_analytics.domain.usecase.action.TrackActionUseCase;
import ru.meltenex.sunlight.sunlight_analytics.domain.usecase.event.TrackEventUseCase;

public final class SunlightAnalyticsFactory implements Factory<SunlightAnalyticsImpl> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<TrackEventUseCase> eventUseCaseProvider;

  private final Provider<TrackActionUseCase> actionUseCaseProvider;

  /**
   * Supplies a Kotlin one-argument function from Throwable to Unit, the handler that
   * SunlightAnalyticsImpl receives.
   */
  private final Provider<Function1<Throwable, Unit>> exceptionHandlerProvider;

  public SunlightAnalyticsFactory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TrackEventUseCase> eventUseCaseProvider,
      Provider<TrackActionUseCase> actionUseCaseProvider,
      Provider<Function1<Throwable, Unit>> exceptionHandlerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.eventUseCaseProvider = eventUseCaseProvider;
    this.actionUseCaseProvider = actionUseCaseProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public SunlightAnalyticsImpl get() {
    // The dispatcher comes first and the exception handler last. Reordering these providers would
    // mismatch the SunlightAnalyticsImpl constructor.
    return newInstance(dispatcherProvider.get(), eventUseCaseProvider.get(), actionUseCaseProvider.get(), exceptionHandlerProvider.get());
  }

  public static SunlightAnalyticsFactory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TrackEventUseCase> eventUseCaseProvider,
      Provider<TrackActionUseCase> actionUseCaseProvider,
      Provider<Function1<Throwable, Unit>> exceptionHandlerProvider) {
    return new SunlightAnalyticsFactory(dispatcherProvider, eventUseCaseProvider, actionUseCaseProvider, exceptionHandlerProvider);
  }

  public static SunlightAnalyticsImpl newInstance(CoroutineDispatcher dispatcher,
      TrackEventUseCase trackEventUseCase, TrackActionUseCase trackActionUseCase,
      Function1<Throwable, Unit> exceptionHandler) {
    return new SunlightAnalyticsImpl(dispatcher, trackEventUseCase, trackActionUseCase, exceptionHandler);
  }
}
