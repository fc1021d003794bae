/*
 * Assembles DeactivateAccountErrorViewModel from a FlowHolder provider and a DefaultsHolder
 * provider. The static create method stores both, and each get call resolves them in order and
 * forwards them to newInstance, which calls the constructor.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.router.DefaultsHolder;

public final class DeactivateAccountErrorViewModel_Factory implements Factory<DeactivateAccountErrorViewModel> {
  /**
   * Supplies the error screen's FlowHolder, the first constructor argument.
   */
  private final Provider<DeactivateAccountErrorViewModel.FlowHolder> stateProvider;

  /**
   * Despite its name, it supplies the DefaultsHolder, passed second.
   */
  private final Provider<DefaultsHolder> resourceProvider;

  public DeactivateAccountErrorViewModel_Factory(
      Provider<DeactivateAccountErrorViewModel.FlowHolder> stateProvider,
      Provider<DefaultsHolder> resourceProvider) {
    this.stateProvider = stateProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DeactivateAccountErrorViewModel get() {
    // The holder is resolved before the DefaultsHolder, and each call yields a new view model with
    // no caching here.
    return newInstance(stateProvider.get(), resourceProvider.get());
  }

  public static DeactivateAccountErrorViewModel_Factory create(
      Provider<DeactivateAccountErrorViewModel.FlowHolder> stateProvider,
      Provider<DefaultsHolder> resourceProvider) {
    return new DeactivateAccountErrorViewModel_Factory(stateProvider, resourceProvider);
  }

  /**
   * Static path taking resolved dependencies in constructor order: holder, then DefaultsHolder.
   */
  public static DeactivateAccountErrorViewModel newInstance(
      DeactivateAccountErrorViewModel.FlowHolder state, DefaultsHolder resource) {
    return new DeactivateAccountErrorViewModel(state, resource);
  }
}
