/*
 * Adapts EnrichEventUseCaseFactory to the EnrichEventUseCase.Factory interface by forwarding
 * create. Callers that need that interface reach the same provider-backed construction path.
 */
package ru.meltenex.sunlight.sunlight_analytics.domain.usecase;

import java.util.Set;

import app.analytics.params2.AnalyticsParamsEnricher;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class EnrichEventUseCaseFactoryImpl implements EnrichEventUseCase.Factory {
  private final EnrichEventUseCaseFactory factory;

  EnrichEventUseCaseFactoryImpl(EnrichEventUseCaseFactory factory) {
    this.factory = factory;
  }

  public static Provider<EnrichEventUseCase.Factory> provide(EnrichEventUseCaseFactory factory) {
    // InstanceFactory hands back this single adapter on every get, so all consumers share one
    // wrapper around the given factory.
    return InstanceFactory.create(new EnrichEventUseCaseFactoryImpl(factory));
  }

  @Override
  public EnrichEventUseCase create(Set<AnalyticsParamsEnricher> enrichers) {
    return factory.create(enrichers);
  }
}
