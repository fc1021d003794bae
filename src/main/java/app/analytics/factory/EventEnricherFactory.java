/*
 * Builds SessionEventEnricher objects for Dagger. create and the constructor only store the two
 * providers. Each get call pulls a dispatcher and an EnrichEventUseCase from those providers and
 * passes both to newInstance, which calls the constructor. Nothing is cached, so every get yields
 * a new object.
 */
package app.analytics.factory;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.meltenex.sunlight.sunlight_analytics.domain.usecase.EnrichEventUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventEnricherFactory implements Factory<SessionEventEnricher> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<EnrichEventUseCase> enrichEventUseCaseProvider;

  public EventEnricherFactory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EnrichEventUseCase> enrichEventUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.enrichEventUseCaseProvider = enrichEventUseCaseProvider;
  }

  public static EventEnricherFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EnrichEventUseCase> enrichEventUseCaseProvider) {
    return new EventEnricherFactory(dispatcherProvider, enrichEventUseCaseProvider);
  }

  public static SessionEventEnricher newInstance(CoroutineDispatcher dispatcher,
      EnrichEventUseCase enrichEventUseCase) {
    return new SessionEventEnricher(dispatcher, enrichEventUseCase);
  }

  @Override
  public SessionEventEnricher get() {
    // Both providers are queried again on every call, dispatcher first, so whether dependencies
    // are shared depends on what each provider returns.
    return newInstance(dispatcherProvider.get(), enrichEventUseCaseProvider.get());
  }
}
