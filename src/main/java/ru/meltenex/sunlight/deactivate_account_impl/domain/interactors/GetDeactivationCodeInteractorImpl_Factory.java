package ru.meltenex.sunlight.deactivate_account_impl.domain.interactors;

import Ne.a_2;

import dispatchers.DispatchersProvider;

import ne.d_2;

import app.util.provider.DalviRiaDataMapper;

import repository.DeactivateAccountRepository;

/**
 * Builds GetDeactivationCodeInteractorImpl from three providers; a new interactor is returned on
 * every get().
 */
public final class GetDeactivationCodeInteractorImpl_Factory implements d_2<GetDeactivationCodeInteractorImpl> {
  private final a_2<DeactivateAccountRepository> interactorDependency;

  private final a_2<DispatchersProvider> gatewayDependency;

  private final a_2<DalviRiaDataMapper> codeGeneratorDependency;

  public GetDeactivationCodeInteractorImpl_Factory(
      a_2<DeactivateAccountRepository> interactorDependency,
      a_2<DispatchersProvider> gatewayDependency,
      a_2<DalviRiaDataMapper> codeGeneratorDependency) {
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
      a_2<DeactivateAccountRepository> interactorDependency,
      a_2<DispatchersProvider> gatewayDependency,
      a_2<DalviRiaDataMapper> codeGeneratorDependency) {
    return new GetDeactivationCodeInteractorImpl_Factory(interactorDependency, gatewayDependency, codeGeneratorDependency);
  }

  /**
   * Changing the interactor constructor's parameter order requires changing this call too, since
   * two of the three types differ but the order is positional.
   */
  public static GetDeactivationCodeInteractorImpl newInstance(
      DeactivateAccountRepository interactorDependency, DispatchersProvider gatewayDependency,
      DalviRiaDataMapper codeGeneratorDependency) {
    return new GetDeactivationCodeInteractorImpl(interactorDependency, gatewayDependency, codeGeneratorDependency);
  }
}
