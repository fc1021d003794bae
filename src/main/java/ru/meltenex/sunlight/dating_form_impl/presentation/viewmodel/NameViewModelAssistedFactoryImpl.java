package ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Implements {@link DorsaToNameViewModel.ViewModelFactory} by delegating to {@link NameViewModelCreator}.
 */
public final class NameViewModelAssistedFactoryImpl implements DorsaToNameViewModel.ViewModelFactory {
  /**
   * Implements ViewModelFactory, not Factory, which is the interface name the name fragment
   * injects.
   */
  private final NameViewModelCreator creator;

  NameViewModelAssistedFactoryImpl(NameViewModelCreator creator) {
    this.creator = creator;
  }

  @Override
  public DorsaToNameViewModel create(int stepIndex) {
    // Each call returns a new view model for the given step.
    return this.creator.create(stepIndex);
  }

  /**
   * Wraps a new factory instance in a provider.
   */
  public static Provider<DorsaToNameViewModel.ViewModelFactory> create(
      NameViewModelCreator creator) {
    // A single wrapped instance backs every injection of this factory.
    return InstanceFactory.create(new NameViewModelAssistedFactoryImpl(creator));
  }
}
