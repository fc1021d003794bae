/*
 * Adapts a ChipViewModelCreator to the DorsaToViewModel.Factory interface so it can be handed out
 * through a Provider. Each createViewModel call forwards its int argument to the creator
 * unchanged.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class DorsaToFactoryImpl implements DorsaToViewModel.Factory {
  private final ChipViewModelCreator component;

  DorsaToFactoryImpl(ChipViewModelCreator component) {
    this.component = component;
  }

  /**
   * Wraps a new factory around the given creator in a provider.
   */
  public static Provider<DorsaToViewModel.Factory> createProvider(ChipViewModelCreator component) {
    // InstanceFactory holds this single factory, and the method reference gives a provider whose
    // every get returns that same instance.
    return InstanceFactory.create(new DorsaToFactoryImpl(component))::get;
  }

  @Override
  public DorsaToViewModel createViewModel(int savedStateHandle) {
    // The int named savedStateHandle is passed straight through, so any meaning it has comes from
    // the creator.
    return component.create(savedStateHandle);
  }
}
