package ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Implements {@link DorsaToAgeViewModel.Factory} by delegating to {@link AgeViewModelCreator}.
 */
public final class AgeViewModelAssistedFactoryImpl implements DorsaToAgeViewModel.Factory {
  /**
   * Holds the creator; the step index comes with each call.
   */
  private final AgeViewModelCreator creator;

  AgeViewModelAssistedFactoryImpl(AgeViewModelCreator creator) {
    this.creator = creator;
  }

  @Override
  public DorsaToAgeViewModel create(int stepIndex) {
    // A new age view model is made on every call.
    return this.creator.create(stepIndex);
  }

  /**
   * Wraps a new factory instance in a provider.
   */
  public static Provider<DorsaToAgeViewModel.Factory> create(AgeViewModelCreator creator) {
    // The same factory instance is returned on every get().
    return InstanceFactory.create(new AgeViewModelAssistedFactoryImpl(creator));
  }
}
