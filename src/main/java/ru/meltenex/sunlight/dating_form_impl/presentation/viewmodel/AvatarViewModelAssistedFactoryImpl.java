/*
 * Adapts AvatarViewModelCreator to DorsaToAvatarViewModel.ViewModelFactory, the type that
 * DorsaToAvatarFragmentInjector stores on the fragment. The interface method is named
 * createViewModel and the creator's method is create; this class bridges the two.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Implements {@link DorsaToAvatarViewModel.ViewModelFactory} by delegating to {@link AvatarViewModelCreator}.
 */
public final class AvatarViewModelAssistedFactoryImpl implements DorsaToAvatarViewModel.ViewModelFactory {
  private final AvatarViewModelCreator creator;

  AvatarViewModelAssistedFactoryImpl(AvatarViewModelCreator creator) {
    this.creator = creator;
  }

  @Override
  public DorsaToAvatarViewModel createViewModel(int stepIndex) {
    return this.creator.create(stepIndex);
  }

  /**
   * Wraps a new factory instance in a provider.
   */
  public static Provider<DorsaToAvatarViewModel.ViewModelFactory> create(
      AvatarViewModelCreator creator) {
    // One adapter instance is wrapped, so every get() on the returned provider yields that same
    // instance.
    return InstanceFactory.create(new AvatarViewModelAssistedFactoryImpl(creator));
  }
}
