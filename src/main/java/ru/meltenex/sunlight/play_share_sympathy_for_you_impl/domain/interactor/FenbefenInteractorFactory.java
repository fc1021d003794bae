/*
 * Dagger factory for SympathyHintStoreImpl, whose only dependency is OnboardingPreferences; get
 * reads the Provider and builds a new store through newInstance.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.interactor;

import app.onboarding.OnboardingPreferences;
import dagger.internal.Factory;

public final class FenbefenInteractorFactory implements Factory<SympathyHintStoreImpl> {
  /**
   * Resolved on every get call rather than at construction.
   */
  private final javax.inject.Provider<OnboardingPreferences> repositoryProvider;

  public FenbefenInteractorFactory(javax.inject.Provider<OnboardingPreferences> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FenbefenInteractorFactory create(
      javax.inject.Provider<OnboardingPreferences> repositoryProvider) {
    return new FenbefenInteractorFactory(repositoryProvider);
  }

  public static SympathyHintStoreImpl newInstance(OnboardingPreferences repository) {
    return new SympathyHintStoreImpl(repository);
  }

  @Override
  public SympathyHintStoreImpl get() {
    // Returns a new SympathyHintStoreImpl on each call.
    return newInstance(repositoryProvider.get());
  }
}
