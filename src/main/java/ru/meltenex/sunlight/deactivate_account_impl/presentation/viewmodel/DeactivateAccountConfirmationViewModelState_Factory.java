package ru.meltenex.sunlight.deactivate_account_impl.presentation.viewmodel;

import Ne.a_2;

import agreement.ui.AgreementEvent;
import agreement.ui.DeactivationCodeUiState;

import kotlinx.coroutines.flow.i_2;
import kotlinx.coroutines.flow.j_2;

import ne.d_2;

/**
 * Builds the confirmation view model's FlowHolder from a code UI state flow and an event flow.
 */
public final class DeactivateAccountConfirmationViewModelState_Factory implements d_2<DeactivateAccountConfirmationViewModel.FlowHolder> {
  /**
   * Despite its name, this supplies the DeactivationCodeUiState flow.
   */
  private final a_2<j_2<DeactivationCodeUiState>> eventsProvider;

  private final a_2<i_2<AgreementEvent>> sharedFlowProvider;

  public DeactivateAccountConfirmationViewModelState_Factory(
      a_2<j_2<DeactivationCodeUiState>> eventsProvider,
      a_2<i_2<AgreementEvent>> sharedFlowProvider) {
    this.eventsProvider = eventsProvider;
    this.sharedFlowProvider = sharedFlowProvider;
  }

  @Override
  public DeactivateAccountConfirmationViewModel.FlowHolder get() {
    // Each call resolves both flows afresh through their providers.
    return newInstance(eventsProvider.get(), sharedFlowProvider.get());
  }

  public static DeactivateAccountConfirmationViewModelState_Factory create(
      a_2<j_2<DeactivationCodeUiState>> eventsProvider,
      a_2<i_2<AgreementEvent>> sharedFlowProvider) {
    return new DeactivateAccountConfirmationViewModelState_Factory(eventsProvider, sharedFlowProvider);
  }

  /**
   * The UI state flow comes first, the AgreementEvent flow second.
   */
  public static DeactivateAccountConfirmationViewModel.FlowHolder newInstance(
      j_2<DeactivationCodeUiState> events, i_2<AgreementEvent> sharedFlow) {
    return new DeactivateAccountConfirmationViewModel.FlowHolder(events, sharedFlow);
  }
}
