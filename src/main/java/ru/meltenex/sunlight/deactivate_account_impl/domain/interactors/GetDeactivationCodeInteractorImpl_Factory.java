/*
 * Builds GetDeactivationCodeInteractorImpl objects from three providers. The static create method
 * stores the providers in a factory. Each get call resolves a DeactivateAccountRepository, a
 * DispatchersProvider and a DalviRiaDataMapper and forwards them to newInstance, which calls the
 * constructor. The third dependency is the only difference from the sibling interactor factories.
 */
package ru.meltenex.sunlight.deactivate_account_impl.domain.interactors;

import dagger.internal.Factory;
import javax.inject.Provider;

import dispatchers.DispatchersProvider;

import app.util.provider.DalviRiaDataMapper;

import repository.DeactivateAccountRepository;

public final class GetDeactivationCodeInteractorImpl_Factory implements Factory<GetDeactivationCodeInteractorImpl> {
  /**
   * Holds the DeactivateAccountRepository provider; its value becomes the first constructor
   * argument.
   */
  private final Provider<DeactivateAccountRepository> interactorDependency;

  private final Provider<DispatchersProvider> gatewayDependency;

  /**
   * Holds the DalviRiaDataMapper provider; its value becomes the third constructor argument.
   */
  private final Provider<DalviRiaDataMapper> codeGeneratorDependency;

  public GetDeactivationCodeInteractorImpl_Factory(
      Provider<DeactivateAccountRepository> interactorDependency,
      Provider<DispatchersProvider> gatewayDependency,
      Provider<DalviRiaDataMapper> codeGeneratorDependency) {
    // The constructor checks nothing, so a null provider is stored as is and fails only when get
    // dereferences it.
    this.interactorDependency = interactorDependency;
    this.gatewayDependency = gatewayDependency;
    this.codeGeneratorDependency = codeGeneratorDependency;
  }

  @Override
  public GetDeactivationCodeInteractorImpl get() {
    // Providers are resolved in constructor order: settings source, dispatchers, then the
    // DalviRiaDataMapper held as codeGeneratorDependency.
    return newInstance(interactorDependency.get(), gatewayDependency.get(), codeGeneratorDependency.get());
  }

  public static GetDeactivationCodeInteractorImpl_Factory create(
      Provider<DeactivateAccountRepository> interactorDependency,
      Provider<DispatchersProvider> gatewayDependency,
      Provider<DalviRiaDataMapper> codeGeneratorDependency) {
    return new GetDeactivationCodeInteractorImpl_Factory(interactorDependency, gatewayDependency, codeGeneratorDependency);
  }

  /**
   * Static path taking resolved dependencies; reordering these parameters would require the same
   * change in the interactor constructor and in get.
   */
  public static GetDeactivationCodeInteractorImpl newInstance(
      DeactivateAccountRepository interactorDependency, DispatchersProvider gatewayDependency,
      DalviRiaDataMapper codeGeneratorDependency) {
    return new GetDeactivationCodeInteractorImpl(interactorDependency, gatewayDependency, codeGeneratorDependency);
  }
}
