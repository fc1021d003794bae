/*
 * Builds the FlowHolder used by DeactivateAccountAgreementViewModel. It pairs a MutableStateFlow
 * of DeactivationAgreementUiState with a MutableSharedFlow of AgreementEvent. Each get call takes
 * one flow from each provider and wraps them in a new holder. The view model and whatever collects
 * from it then share that holder's flows.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import agreement.ui.AgreementEvent;
import agreement.ui.DeactivationAgreementUiState;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DeactivateAccountAgreementViewModelState_Factory implements Factory<DeactivateAccountAgreementViewModel.FlowHolder> {
  /**
   * Despite its name, it supplies the state flow, not events; the state flow goes first to
   * FlowHolder.
   */
  private final Provider<MutableStateFlow<DeactivationAgreementUiState>> eventsProvider;

  /**
   * Supplies the event shared flow, the second FlowHolder argument.
   */
  private final Provider<MutableSharedFlow<AgreementEvent>> sharedFlowProvider;

  public DeactivateAccountAgreementViewModelState_Factory(
      Provider<MutableStateFlow<DeactivationAgreementUiState>> eventsProvider,
      Provider<MutableSharedFlow<AgreementEvent>> sharedFlowProvider) {
    this.eventsProvider = eventsProvider;
    this.sharedFlowProvider = sharedFlowProvider;
  }

  @Override
  public DeactivateAccountAgreementViewModel.FlowHolder get() {
    // Each call builds a new holder, so two view models obtained through separate get calls share
    // flows only if the providers return the same flow objects.
    return newInstance(eventsProvider.get(), sharedFlowProvider.get());
  }

  public static DeactivateAccountAgreementViewModelState_Factory create(
      Provider<MutableStateFlow<DeactivationAgreementUiState>> eventsProvider,
      Provider<MutableSharedFlow<AgreementEvent>> sharedFlowProvider) {
    return new DeactivateAccountAgreementViewModelState_Factory(eventsProvider, sharedFlowProvider);
  }

  /**
   * The argument order is state flow, then shared flow; swapping them would not compile because
   * their types differ.
   */
  public static DeactivateAccountAgreementViewModel.FlowHolder newInstance(
      MutableStateFlow<DeactivationAgreementUiState> events, MutableSharedFlow<AgreementEvent> sharedFlow) {
    return new DeactivateAccountAgreementViewModel.FlowHolder(events, sharedFlow);
  }
}
