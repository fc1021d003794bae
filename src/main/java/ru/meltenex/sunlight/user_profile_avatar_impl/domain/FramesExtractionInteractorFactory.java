/*
 * Dagger factory for FramesExtractionInteractor, whose only dependency is a DispatchersProvider.
 * get() pulls that dependency from the provider on every call and passes it to newInstance, which
 * calls the constructor; create wraps the provider.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.domain;

import dagger.internal.Factory;
import dispatchers.DispatchersProvider;
import javax.inject.Provider;

public final class FramesExtractionInteractorFactory implements Factory<FramesExtractionInteractor> {
  private final Provider<DispatchersProvider> interactorDependencyProvider;

  public FramesExtractionInteractorFactory(
      Provider<DispatchersProvider> interactorDependencyProvider) {
    this.interactorDependencyProvider = interactorDependencyProvider;
  }

  /**
   * No caching happens here, so every get() call builds a new interactor.
   */
  @Override
  public FramesExtractionInteractor get() {
    return newInstance(interactorDependencyProvider.get());
  }

  public static FramesExtractionInteractorFactory create(
      Provider<DispatchersProvider> interactorDependencyProvider) {
    return new FramesExtractionInteractorFactory(interactorDependencyProvider);
  }

  public static FramesExtractionInteractor newInstance(DispatchersProvider interactorDependency) {
    return new FramesExtractionInteractor(interactorDependency);
  }
}
