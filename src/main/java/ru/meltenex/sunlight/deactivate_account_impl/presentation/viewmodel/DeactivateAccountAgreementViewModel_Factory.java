/*
 * Assembles DeactivateAccountAgreementViewModel from five providers. They supply the FlowHolder,
 * the agreements interactor, the deactivation-code interactor, an AgreementStateMapper and a
 * DefaultsHolder. The static create method stores the providers. Each get call resolves all five
 * in constructor order and hands them to newInstance, so every view model it returns is new and is
 * built with that FlowHolder.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import mapper.AgreementStateMapper;

import app.router.DefaultsHolder;

import ru.meltenex.sunlight.deactivate_account_impl.domain.interactors.GetDeactivationAgreementsInteractor;
import ru.meltenex.sunlight.deactivate_account_impl.domain.interactors.GetDeactivationCodeInteractor;

public final class DeactivateAccountAgreementViewModel_Factory implements Factory<DeactivateAccountAgreementViewModel> {
  /**
   * Supplies the FlowHolder whose state and event flows the view model uses.
   */
  private final Provider<DeactivateAccountAgreementViewModel.FlowHolder> stateProvider;

  private final Provider<GetDeactivationAgreementsInteractor> interactorProvider;

  /**
   * Despite the name, it supplies the GetDeactivationCodeInteractor, the third constructor
   * argument.
   */
  private final Provider<GetDeactivationCodeInteractor> agreementsInteractorProvider;

  /**
   * Supplies the AgreementStateMapper, the fourth constructor argument.
   */
  private final Provider<AgreementStateMapper> analyticsProvider;

  /**
   * Supplies the DefaultsHolder, the last constructor argument.
   */
  private final Provider<DefaultsHolder> flowProvider;

  public DeactivateAccountAgreementViewModel_Factory(
      Provider<DeactivateAccountAgreementViewModel.FlowHolder> stateProvider,
      Provider<GetDeactivationAgreementsInteractor> interactorProvider,
      Provider<GetDeactivationCodeInteractor> agreementsInteractorProvider,
      Provider<AgreementStateMapper> analyticsProvider, Provider<DefaultsHolder> flowProvider) {
    this.stateProvider = stateProvider;
    this.interactorProvider = interactorProvider;
    this.agreementsInteractorProvider = agreementsInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public DeactivateAccountAgreementViewModel get() {
    // Providers are queried left to right on every call; nothing is cached, so the FlowHolder
    // provider is asked again for each new view model.
    return newInstance(stateProvider.get(), interactorProvider.get(), agreementsInteractorProvider.get(), analyticsProvider.get(), flowProvider.get());
  }

  public static DeactivateAccountAgreementViewModel_Factory create(
      Provider<DeactivateAccountAgreementViewModel.FlowHolder> stateProvider,
      Provider<GetDeactivationAgreementsInteractor> interactorProvider,
      Provider<GetDeactivationCodeInteractor> agreementsInteractorProvider,
      Provider<AgreementStateMapper> analyticsProvider, Provider<DefaultsHolder> flowProvider) {
    return new DeactivateAccountAgreementViewModel_Factory(stateProvider, interactorProvider, agreementsInteractorProvider, analyticsProvider, flowProvider);
  }

  /**
   * Static path taking resolved dependencies; the parameter order mirrors both the view-model
   * constructor and get, and all three must change together.
   */
  public static DeactivateAccountAgreementViewModel newInstance(
      DeactivateAccountAgreementViewModel.FlowHolder state,
      GetDeactivationAgreementsInteractor interactor,
      GetDeactivationCodeInteractor agreementsInteractor, AgreementStateMapper analytics,
      DefaultsHolder flow) {
    return new DeactivateAccountAgreementViewModel(state, interactor, agreementsInteractor, analytics, flow);
  }
}
