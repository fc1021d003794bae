/*
 * Dagger factory for DatingConfigLifecycleObserver, which depends on a DatingConfigInteractor and
 * an AbTestInteractor. get() resolves both providers on every call, in that order, and passes them
 * to newInstance, which builds a new observer. create() just wraps the two providers in a new
 * factory.
 */
package ru.galrenix.appdating.config.utils;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.galrenix.appdating.config.domain.DatingConfigInteractor;
import ru.meltenex.sunlight.abtest.domain.AbTestInteractor;

public final class DatingConfigLifecycleObserverFactory implements Factory<DatingConfigLifecycleObserver> {
  private final Provider<DatingConfigInteractor> domainProvider;

  private final Provider<AbTestInteractor> abTestProvider;

  public DatingConfigLifecycleObserverFactory(Provider<DatingConfigInteractor> domainProvider,
      Provider<AbTestInteractor> abTestProvider) {
    this.domainProvider = domainProvider;
    this.abTestProvider = abTestProvider;
  }

  @Override
  public DatingConfigLifecycleObserver get() {
    return newInstance(domainProvider.get(), abTestProvider.get());
  }

  public static DatingConfigLifecycleObserverFactory create(
      Provider<DatingConfigInteractor> domainProvider, Provider<AbTestInteractor> abTestProvider) {
    return new DatingConfigLifecycleObserverFactory(domainProvider, abTestProvider);
  }

  /**
   * Lets callers that already hold both interactors skip the providers entirely.
   */
  public static DatingConfigLifecycleObserver newInstance(DatingConfigInteractor domain,
      AbTestInteractor abTest) {
    return new DatingConfigLifecycleObserver(domain, abTest);
  }
}
