/*
 * Builds EnrichEventUseCase objects whose enricher set is chosen by the caller, while the
 * dispatcher, session state provider and error handler come from injected providers. The create
 * instance method resolves those three providers afresh on each call and passes everything to the
 * static newEnrichEventUseCase. Callers that already hold concrete values can use that static
 * method directly.
 */
package ru.meltenex.sunlight.sunlight_analytics.domain.usecase;

import java.util.Set;

import app.analytics.factory.SessionStateProvider;
import app.analytics.params2.AnalyticsParamsEnricher;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EnrichEventUseCaseFactory {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Typed as SessionStateProvider despite its field name; its value lands in the constructor's
   * sessionStateSink slot.
   */
  private final Provider<SessionStateProvider> sinkProvider;

  private final Provider<Function1<Throwable, Unit>> errorHandlerProvider;

  public EnrichEventUseCaseFactory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SessionStateProvider> sinkProvider,
      Provider<Function1<Throwable, Unit>> errorHandlerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.sinkProvider = sinkProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static EnrichEventUseCaseFactory createFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SessionStateProvider> sinkProvider,
      Provider<Function1<Throwable, Unit>> errorHandlerProvider) {
    return new EnrichEventUseCaseFactory(dispatcherProvider, sinkProvider, errorHandlerProvider);
  }

  public static EnrichEventUseCase newEnrichEventUseCase(Set<AnalyticsParamsEnricher> enrichers,
      CoroutineDispatcher dispatcher, SessionStateProvider sessionStateSink,
      Function1<Throwable, Unit> errorHandler) {
    return new EnrichEventUseCase(enrichers, dispatcher, sessionStateSink, errorHandler);
  }

  /**
   * Each call makes three provider lookups, so two calls share these dependencies only if those
   * providers are scoped. The enricher set is passed through as given, including when it is empty.
   */
  public EnrichEventUseCase create(Set<AnalyticsParamsEnricher> enrichers) {
    return newEnrichEventUseCase(
        enrichers, dispatcherProvider.get(), sinkProvider.get(), errorHandlerProvider.get());
  }
}
