package ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Implements {@link DorsaToGenderViewModel.Factory} by delegating to {@link GenderViewModelCreator}.
 */
public final class GenderViewModelAssistedFactoryImpl implements DorsaToGenderViewModel.Factory {
  /**
   * Only the creator is held; the step index comes with each call instead of being stored.
   */
  private final GenderViewModelCreator creator;

  GenderViewModelAssistedFactoryImpl(GenderViewModelCreator creator) {
    this.creator = creator;
  }

  @Override
  public DorsaToGenderViewModel create(int stepIndex) {
    // Each call builds a new view model; nothing is cached per step index.
    return this.creator.create(stepIndex);
  }

  /**
   * Wraps a new factory instance in a provider.
   */
  public static Provider<DorsaToGenderViewModel.Factory> create(GenderViewModelCreator creator) {
    // InstanceFactory returns this same factory object on every get(), so all injection sites
    // share it.
    return InstanceFactory.create(new GenderViewModelAssistedFactoryImpl(creator));
  }
}
