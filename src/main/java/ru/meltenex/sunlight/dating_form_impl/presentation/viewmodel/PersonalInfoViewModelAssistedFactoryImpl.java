/*
 * Adapts PersonalInfoViewModelCreator to DorsaToPersonalInfoViewModel.Factory, the type that
 * DorsaToPersonalInfoFragmentInjector stores in the fragment. create(stepIndex) is forwarded
 * unchanged.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Implements {@link DorsaToPersonalInfoViewModel.Factory} by delegating to {@link PersonalInfoViewModelCreator}.
 */
public final class PersonalInfoViewModelAssistedFactoryImpl implements DorsaToPersonalInfoViewModel.Factory {
  private final PersonalInfoViewModelCreator creator;

  PersonalInfoViewModelAssistedFactoryImpl(PersonalInfoViewModelCreator creator) {
    this.creator = creator;
  }

  @Override
  public DorsaToPersonalInfoViewModel create(int stepIndex) {
    return this.creator.create(stepIndex);
  }

  /**
   * Wraps a new factory instance in a provider.
   */
  public static Provider<DorsaToPersonalInfoViewModel.Factory> create(
      PersonalInfoViewModelCreator creator) {
    // InstanceFactory wraps one adapter, so every get() on the provider returns that same object,
    // and all view models come from the same creator.
    return InstanceFactory.create(new PersonalInfoViewModelAssistedFactoryImpl(creator));
  }
}
