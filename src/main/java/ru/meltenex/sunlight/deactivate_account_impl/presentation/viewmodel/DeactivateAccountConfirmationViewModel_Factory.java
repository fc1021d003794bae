/*
 * Assembles DeactivateAccountConfirmationViewModel from ten providers. They cover its flow holder,
 * the interactors that get and check the deactivation code, an ActionListener, the code-state and
 * error mappers, a NavigationBlockListener, a DefaultsHolder, Analytics and ProfilePreferences.
 * The static create method stores every provider. Each get call resolves all ten in constructor
 * order and passes them to newInstance. Because the constructor takes ten positional arguments,
 * several of them distinct interfaces, the order in get, create and newInstance must stay
 * identical.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import actions.ActionListener;

import mapper.CodeUiStateMapper;
import mapper.ErrorUiModelMapper;

import navigation2.NavigationBlockListener;

import app.router.DefaultsHolder;

import ru.meltenex.analytic.Analytics;

import ru.meltenex.sunlight.deactivate_account_impl.domain.interactors.CheckDeactivationCodeInteractor;
import ru.meltenex.sunlight.deactivate_account_impl.domain.interactors.GetDeactivationCodeInteractor;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

public final class DeactivateAccountConfirmationViewModel_Factory implements Factory<DeactivateAccountConfirmationViewModel> {
  /**
   * Supplies the FlowHolder with this screen's state and event flows.
   */
  private final Provider<DeactivateAccountConfirmationViewModel.FlowHolder> stateProvider;

  /**
   * Supplies the GetDeactivationCodeInteractor, the second constructor argument.
   */
  private final Provider<GetDeactivationCodeInteractor> interactorProvider;

  /**
   * Despite its name, it supplies the CheckDeactivationCodeInteractor, the third argument.
   */
  private final Provider<CheckDeactivationCodeInteractor> navigationInteractorProvider;

  /**
   * Supplies the ActionListener, the fourth argument.
   */
  private final Provider<ActionListener> agreementProvider;

  /**
   * Supplies the CodeUiStateMapper, the fifth argument.
   */
  private final Provider<CodeUiStateMapper> codeProvider;

  /**
   * Despite its name, it supplies the ErrorUiModelMapper, the sixth argument.
   */
  private final Provider<ErrorUiModelMapper> phoneProvider;

  /**
   * Despite its name, it supplies the NavigationBlockListener, the seventh argument.
   */
  private final Provider<NavigationBlockListener> resourceProvider;

  /**
   * Supplies the DefaultsHolder, the eighth argument.
   */
  private final Provider<DefaultsHolder> flowProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Supplies the ProfilePreferences, the tenth and last argument.
   */
  private final Provider<ProfilePreferences> prefsProvider;

  public DeactivateAccountConfirmationViewModel_Factory(
      Provider<DeactivateAccountConfirmationViewModel.FlowHolder> stateProvider,
      Provider<GetDeactivationCodeInteractor> interactorProvider,
      Provider<CheckDeactivationCodeInteractor> navigationInteractorProvider,
      Provider<ActionListener> agreementProvider, Provider<CodeUiStateMapper> codeProvider,
      Provider<ErrorUiModelMapper> phoneProvider,
      Provider<NavigationBlockListener> resourceProvider, Provider<DefaultsHolder> flowProvider,
      Provider<Analytics> analyticsProvider, Provider<ProfilePreferences> prefsProvider) {
    this.stateProvider = stateProvider;
    this.interactorProvider = interactorProvider;
    this.navigationInteractorProvider = navigationInteractorProvider;
    this.agreementProvider = agreementProvider;
    this.codeProvider = codeProvider;
    this.phoneProvider = phoneProvider;
    this.resourceProvider = resourceProvider;
    this.flowProvider = flowProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DeactivateAccountConfirmationViewModel get() {
    // All ten providers are called left to right on every invocation and a new view model is
    // constructed each time; the first provider that throws stops construction, and the remaining
    // providers are not called.
    return newInstance(stateProvider.get(), interactorProvider.get(), navigationInteractorProvider.get(), agreementProvider.get(), codeProvider.get(), phoneProvider.get(), resourceProvider.get(), flowProvider.get(), analyticsProvider.get(), prefsProvider.get());
  }

  public static DeactivateAccountConfirmationViewModel_Factory create(
      Provider<DeactivateAccountConfirmationViewModel.FlowHolder> stateProvider,
      Provider<GetDeactivationCodeInteractor> interactorProvider,
      Provider<CheckDeactivationCodeInteractor> navigationInteractorProvider,
      Provider<ActionListener> agreementProvider, Provider<CodeUiStateMapper> codeProvider,
      Provider<ErrorUiModelMapper> phoneProvider,
      Provider<NavigationBlockListener> resourceProvider, Provider<DefaultsHolder> flowProvider,
      Provider<Analytics> analyticsProvider, Provider<ProfilePreferences> prefsProvider) {
    return new DeactivateAccountConfirmationViewModel_Factory(stateProvider, interactorProvider, navigationInteractorProvider, agreementProvider, codeProvider, phoneProvider, resourceProvider, flowProvider, analyticsProvider, prefsProvider);
  }

  /**
   * Static path taking resolved dependencies; each parameter maps by position to the view-model
   * constructor, so inserting a dependency means updating this method, create, the constructor and
   * the fields together.
   */
  public static DeactivateAccountConfirmationViewModel newInstance(
      DeactivateAccountConfirmationViewModel.FlowHolder state,
      GetDeactivationCodeInteractor interactor,
      CheckDeactivationCodeInteractor navigationInteractor, ActionListener agreement,
      CodeUiStateMapper code, ErrorUiModelMapper phone, NavigationBlockListener resource,
      DefaultsHolder flow, Analytics analytics, ProfilePreferences prefs) {
    return new DeactivateAccountConfirmationViewModel(state, interactor, navigationInteractor, agreement, code, phone, resource, flow, analytics, prefs);
  }
}
