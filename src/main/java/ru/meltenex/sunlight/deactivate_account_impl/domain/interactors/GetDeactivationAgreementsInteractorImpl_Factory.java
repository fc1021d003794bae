/*
 * Builds GetDeactivationAgreementsInteractorImpl objects from two providers. The static create
 * method wraps the providers in a factory. Each get call then resolves a
 * DeactivateAccountRepository and a DispatchersProvider and passes them, in that order, to
 * newInstance, which calls the constructor.
 */
package ru.meltenex.sunlight.deactivate_account_impl.domain.interactors;

import dagger.internal.Factory;
import javax.inject.Provider;

import dispatchers.DispatchersProvider;

import repository.DeactivateAccountRepository;

public final class GetDeactivationAgreementsInteractorImpl_Factory implements Factory<GetDeactivationAgreementsInteractorImpl> {
  /**
   * Holds the DeactivateAccountRepository provider; its value becomes the first constructor
   * argument.
   */
  private final Provider<DeactivateAccountRepository> interactorDependency;

  private final Provider<DispatchersProvider> gatewayDependency;

  public GetDeactivationAgreementsInteractorImpl_Factory(
      Provider<DeactivateAccountRepository> interactorDependency,
      Provider<DispatchersProvider> gatewayDependency) {
    this.interactorDependency = interactorDependency;
    this.gatewayDependency = gatewayDependency;
  }

  @Override
  public GetDeactivationAgreementsInteractorImpl get() {
    // Java evaluates the arguments left to right, so the repository provider is queried before the
    // dispatchers provider, and each call yields a fresh interactor.
    return newInstance(interactorDependency.get(), gatewayDependency.get());
  }

  public static GetDeactivationAgreementsInteractorImpl_Factory create(
      Provider<DeactivateAccountRepository> interactorDependency,
      Provider<DispatchersProvider> gatewayDependency) {
    return new GetDeactivationAgreementsInteractorImpl_Factory(interactorDependency, gatewayDependency);
  }

  /**
   * Static path for callers that already hold both dependencies; no providers are involved.
   */
  public static GetDeactivationAgreementsInteractorImpl newInstance(
      DeactivateAccountRepository interactorDependency, DispatchersProvider gatewayDependency) {
    return new GetDeactivationAgreementsInteractorImpl(interactorDependency, gatewayDependency);
  }
}
