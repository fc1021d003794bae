/*
 * Builds CheckDeactivationCodeInteractorImpl objects from two providers. The static create method
 * wraps the providers in a factory. Each get call then pulls a DeactivateAccountRepository and a
 * DispatchersProvider from them and hands both to newInstance, which calls the constructor.
 */
package ru.meltenex.sunlight.deactivate_account_impl.domain.interactors;

import dagger.internal.Factory;
import javax.inject.Provider;

import dispatchers.DispatchersProvider;

import repository.DeactivateAccountRepository;

public final class CheckDeactivationCodeInteractorImpl_Factory implements Factory<CheckDeactivationCodeInteractorImpl> {
  /**
   * Holds the DeactivateAccountRepository provider; its value becomes the first constructor
   * argument.
   */
  private final Provider<DeactivateAccountRepository> interactorDependency;

  private final Provider<DispatchersProvider> gatewayDependency;

  public CheckDeactivationCodeInteractorImpl_Factory(
      Provider<DeactivateAccountRepository> interactorDependency,
      Provider<DispatchersProvider> gatewayDependency) {
    this.interactorDependency = interactorDependency;
    this.gatewayDependency = gatewayDependency;
  }

  @Override
  public CheckDeactivationCodeInteractorImpl get() {
    // Both providers are asked again on every call, and a new interactor is constructed each time,
    // so this factory never caches a result.
    return newInstance(interactorDependency.get(), gatewayDependency.get());
  }

  public static CheckDeactivationCodeInteractorImpl_Factory create(
      Provider<DeactivateAccountRepository> interactorDependency,
      Provider<DispatchersProvider> gatewayDependency) {
    return new CheckDeactivationCodeInteractorImpl_Factory(interactorDependency, gatewayDependency);
  }

  /**
   * Takes ready dependencies instead of providers; the argument order must match the interactor
   * constructor.
   */
  public static CheckDeactivationCodeInteractorImpl newInstance(
      DeactivateAccountRepository interactorDependency, DispatchersProvider gatewayDependency) {
    return new CheckDeactivationCodeInteractorImpl(interactorDependency, gatewayDependency);
  }
}
