/*
 * Dagger factory for TrimVideoInteractor. get() obtains a DispatchersProvider from the injected
 * provider and builds a new interactor through newInstance on every call, while create only wraps
 * the provider.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.domain;

import dagger.internal.Factory;
import dispatchers.DispatchersProvider;
import javax.inject.Provider;

public final class TrimVideoInteractorFactory implements Factory<TrimVideoInteractor> {
  private final Provider<DispatchersProvider> dependencyProvider;

  public TrimVideoInteractorFactory(Provider<DispatchersProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public TrimVideoInteractor get() {
    // The provider is asked again on each call.
    return newInstance(dependencyProvider.get());
  }

  public static TrimVideoInteractorFactory create(
      Provider<DispatchersProvider> dependencyProvider) {
    return new TrimVideoInteractorFactory(dependencyProvider);
  }

  public static TrimVideoInteractor newInstance(DispatchersProvider dependency) {
    return new TrimVideoInteractor(dependency);
  }
}
